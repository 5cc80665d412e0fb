/*
 * Keeps a process-wide set of y items, merges what the valid ones report into one bm snapshot and
 * caches that snapshot in a file under the app's files directory. The factory a(Context) builds
 * the singleton, registers items, then calls e() to restore the cached snapshot and drop items
 * whose c() turns false. Calling a() refreshes items at most once per interval, rebuilds the
 * snapshot with g(), stores invalid ids through the nested a class and rewrites the cache. Ids
 * stored as invalid keep those items from being added again in later runs.
 */
package u.aly;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单例
 * 
 */
public class ad {

	/**
	 * Holds the ids that a(y) refuses, persisted as one comma-separated string under the key
	 * invld_id.
	 */
	public static class a {

		private Set<String> b = new HashSet<String>();
		private Context a;

		public a(Context context) {
			this.a = context;
		}

		public boolean a(String id) {
			return !b.contains(id);
		}

		public void b(String id) {
			b.add(id);
		}

		public void c(String id) {
			b.remove(id);
		}

		/**
		 * An empty set returns early, which leaves any previously stored string in place. A set
		 * {x, y} is written as x,y or y,x once the trailing comma is removed.
		 */
		public void a() {
			if (b.isEmpty()) {
				return;
			}
			StringBuilder sb = new StringBuilder();
			for (String id : b) {
				sb.append(id);
				sb.append(',');
			}
			sb.deleteCharAt(sb.length() - 1);
			ba.a(a).edit().putString("invld_id", sb.toString()).commit();
		}

		/**
		 * Adds to the current set rather than replacing it; empty pieces, such as from a doubled
		 * comma, are skipped.
		 */
		public void b() {
			String idsStr = ba.a(a).getString("invld_id", null);
			if (TextUtils.isEmpty(idsStr)) {
				return;
			}
			String[] ids = idsStr.split(",");
			if (ids != null) {
				for (String str : ids) {
					if (!TextUtils.isEmpty(str)) {
						b.add(str);
					}
				}
			}
		}
	}

	/**
	 * The singleton, assigned only inside the synchronized factory a(Context).
	 */
	public static ad a;
	/**
	 * 数据更新时间间隔，默认为24小时
	 */
	private long f = 24 * 60 * 60 * 1000;
	/**
	 * 上次检测数据更新时间
	 */
	private long e;
	private final String b = "umeng_it.cache";
	private File c;
	private bm d = null;
	/**
	 * Registered items; a HashSet, so add returns false for an item already present.
	 */
	private Set<y> g = new HashSet<y>();
	private a h = null;

	ad(Context context) {
		c = new File(context.getFilesDir(), b);
		f = 24 * 60 * 60 * 1000;
		h = new a(context);
		// Invalid ids are loaded before any item is registered, so the factory's a(y) calls
		// already reject them.
		h.b();
	}

	/**
	 * 获取单例对象
	 */
	public static synchronized ad a(Context context) {
		if (a == null) {
			a = new ad(context);
			a.a(new ae(context));
			a.a(new z(context));
			a.a(new am(context));
			a.a(new ac(context));
			a.a(new ab(context));
			a.a(new ag(context));
			a.a(new aj());
			a.a(new an(context));
			al ali = new al(context);
			// al is registered only when its f() is non-empty. ai and ah are registered only when
			// ai.g() is true, after which ai.i() runs.
			if (!TextUtils.isEmpty(ali.f())) {
				a.a(ali);
			}
			ai ali2 = new ai(context);
			if (ali2.g()) {
				a.a(ali2);
				a.a(new ah(context));
				ali2.i();
			}
			// Runs after all items are registered, so each item receives the cached snapshot.
			a.e();
		}
		return a;
	}

	/**
	 * 添加数据项
	 * 
	 * @param item
	 *            数据项
	 */
	public boolean a(y item) {
		// Rejects an item whose b() id is in the invalid set.
		if (h.a(item.b())) {
			return g.add(item);
		}
		return false;
	}

	/**
	 * 设置数据更新时间间隔，默认为24小时
	 * 
	 * @param interval
	 *            数据更新时间间隔，单位毫秒
	 */
	public void a(long interval) {
		this.f = interval;
	}

	/**
	 * 如果到了更新时间则更新所有易失性数据项的信息
	 */
	public void a() {
		long now = System.currentTimeMillis();
		// e starts at 0, so the first call always proceeds; a later call within f milliseconds of
		// the last one returns at once.
		if ((now - e) < f)
			return;
		boolean infoChanged = false;
		for (y item : g) {
			if (item.c() && item.a()) {
				infoChanged = true;
				// An item that reports a change but whose c() is then false has its id stored as
				// invalid. It stays in g, and g() skips it.
				if (!item.c()) {
					h.b(item.b());
				}
			}
		}
		if (infoChanged) {
			g();
			h.a();
			f();
		}
		// The check time advances even when nothing changed.
		e = now;
	}

	/**
	 * 获取数据
	 * 
	 * @return 当前数据对象，如果需要更新信息请调用{@link #a()}
	 */
	public bm b() {
		return this.d;
	}

	/**
	 * Builds a fresh snapshot from valid items only, keying each non-null d() by the item's b() id
	 * and joining all non-empty e() lists. The field is swapped under the lock.
	 */
	private void g() {
		bm data = new bm();
		Map<String, bl> idTracks = new HashMap<String, bl>();
		List<bk> imprint = new ArrayList<bk>();
		for (y item : g) {
			if (!item.c()) {
				continue;
			}
			if (item.d() != null) {
				idTracks.put(item.b(), item.d());
			}
			if (item.e() != null && !item.e().isEmpty()) {
				imprint.addAll(item.e());
			}
		}
		data.a(imprint);
		data.a(idTracks);
		synchronized (this) {
			this.d = data;
		}
	}

	/**
	 * Each valid item holding a non-empty e() list has it cleared with a(null); the current
	 * snapshot then gets b(false) and the cache is rewritten.
	 */
	public void d() {
		boolean updatedInfo = false;
		for (y item : g) {
			if (!item.c()) {
				continue;
			}
			if (item.e() != null && !item.e().isEmpty()) {
				item.a((List<bk>) null);
				updatedInfo = true;
			}
		}
		if (updatedInfo) {
			d.b(false);
			f();
		}
	}

	/**
	 * 从本地缓存初始化所有数据项
	 */
	public void e() {
		// When there is no cache file or the read fails, d is left unchanged and every item is
		// kept.
		bm snapshot = h();
		if (snapshot == null) {
			return;
		}
		List<y> invalid = new ArrayList<y>(g.size());
		synchronized (this) {
			// make an initializing snapshot
			this.d = snapshot;
			Iterator<y> iter = g.iterator();
			while (iter.hasNext()) {
				y item = iter.next();
				item.a(d);
				if (!item.c()) {
					invalid.add(item);
				}
			}
			// Items are removed only after the iterator finishes, because removing from g while it
			// is being iterated would throw ConcurrentModificationException.
			for (y item : invalid) {
				g.remove(item);
			}
		}
		// Replaces the raw cached snapshot with one rebuilt from the surviving items.
		g();
	}

	/**
	 * 将数据存储到本地
	 */
	public void f() {
		// Reads d once, so a concurrent swap by g() cannot change the object between the null
		// check and the write.
		bm data = this.d;
		if (data != null) {
			a(data);
		}
	}

	public String c() {
		return null;
	}

	private bm h() {
		FileInputStream in = null;
		if (!c.exists()) {
			return null;
		}
		try {
			in = new FileInputStream(c);
			// The file's bytes and a new bm go to ci.a; any exception is printed and null is
			// returned.
			final byte[] checkSum = bv.b(in);
			bm dc = new bm();
			ci ind = new ci();
			ind.a(dc, checkSum);
			return dc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path once the file exists, including after a failure.
			bv.c(in);
		}

		return null;
	}

	private void a(bm data) {
		if (data == null) {
			return;
		}
		try {
			byte[] checkSum = null;
			// Serialization holds the lock while the file write happens outside it; a null result
			// skips the write.
			synchronized (this) {
				co sni = new co();
				checkSum = sni.a(data);
			}
			if (checkSum == null) {
				return;
			}
			bv.a(c, checkSum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
