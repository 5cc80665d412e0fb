// Stand-in for LiteOrm 1.x: a reflection ORM over android.database.sqlite; the cascade instance also keeps @Mapping collections.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LiteOrm implements DataBase {
    private static final Map<Class<?>, Entity> ENTITIES = new HashMap<>();
    private final SQLiteDatabase db;
    private final boolean cascade;

    private LiteOrm(Context context, String dbName, boolean cascade) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        this.cascade = cascade;
    }

    public static LiteOrm newInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName, false);
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName, true);
    }

    @Override
    public long save(Object entity) {
        return transact(() -> write(entity, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public long insert(Object entity) {
        return transact(() -> write(entity, SQLiteDatabase.CONFLICT_IGNORE));
    }

    @Override
    public int insert(Collection<?> collection) {
        return (int) transact(() -> {
            int n = 0;
            for (Object o : collection) {
                if (write(o, SQLiteDatabase.CONFLICT_IGNORE) != -1) {
                    n++;
                }
            }
            return n;
        });
    }

    @Override
    public int update(Object entity) {
        return (int) transact(() -> {
            Entity e = table(entity.getClass());
            String key = e.keyOf(entity);
            int n = db.update(q(e.table), values(e, entity), e.keyColumn() + "=?", new String[]{key});
            if (n > 0) {
                saveChildren(e, entity, key);
            }
            return n;
        });
    }

    @Override
    public int delete(Object entity) {
        return (int) transact(() -> {
            Entity e = table(entity.getClass());
            String key = e.keyOf(entity);
            if (cascade) {
                for (Field f : e.mappings) {
                    Entity c = table(childClass(f));
                    String m = mappingTable(e, c);
                    db.execSQL("DELETE FROM " + q(c.table) + " WHERE " + c.keyColumn() + " IN (SELECT key2 FROM " + m
                            + " WHERE key1=?)", new Object[]{key});
                    db.delete(m, "key1=?", new String[]{key});
                }
            }
            return db.delete(q(e.table), e.keyColumn() + "=?", new String[]{key});
        });
    }

    @Override
    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Entity e = table(qb.getQueryClass());
        try {
            return read(qb.getQueryClass(), e, db.query(q(e.table), new String[]{"rowid", "*"}, qb.getWhere(),
                    qb.getWhereArgs(), null, null, null));
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public <T> ArrayList<T> queryAll(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    @Override
    public boolean dropTable(Object entityOrClass) {
        Entity e = entity(entityOrClass instanceof Class ? (Class<?>) entityOrClass : entityOrClass.getClass());
        List<String> tables = new ArrayList<>();
        tables.add(e.table);
        Cursor cur = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND (name GLOB ? OR name GLOB ?)",
                new String[]{"mapping_" + e.table + "__*", "mapping_*__" + e.table});
        while (cur.moveToNext()) {
            tables.add(cur.getString(0));
        }
        cur.close();
        for (String t : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + q(t));
        }
        return true;
    }

    @Override
    public void close() {
        db.close();
    }

    private long write(Object o, int conflict) throws ReflectiveOperationException {
        Entity e = table(o.getClass());
        long id = db.insertWithOnConflict(q(e.table), e.key == null ? null : q(e.key.getName()), values(e, o), conflict);
        if (id == -1) {
            return -1;
        }
        if (e.autoKey) {
            Class<?> t = e.key.getType();
            e.key.set(o, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        }
        saveChildren(e, o, e.key == null ? String.valueOf(id) : e.keyOf(o));
        return id;
    }

    private void saveChildren(Entity e, Object parent, String parentKey) throws ReflectiveOperationException {
        if (!cascade) {
            return;
        }
        for (Field f : e.mappings) {
            Collection<?> list = (Collection<?>) f.get(parent);
            if (list == null) {
                continue;
            }
            Entity c = table(childClass(f));
            String m = mappingTable(e, c);
            db.delete(m, "key1=?", new String[]{parentKey});
            for (Object child : list) {
                long id = write(child, SQLiteDatabase.CONFLICT_REPLACE);
                if (id != -1) {
                    ContentValues cv = new ContentValues();
                    cv.put("key1", parentKey);
                    cv.put("key2", c.key == null ? String.valueOf(id) : c.keyOf(child));
                    db.insert(m, null, cv);
                }
            }
        }
    }

    private <T> ArrayList<T> read(Class<T> claxx, Entity e, Cursor cur) throws ReflectiveOperationException {
        ArrayList<T> list = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        try {
            Constructor<T> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cur.moveToNext()) {
                T o = constructor.newInstance();
                for (Field f : e.columns) {
                    int i = cur.getColumnIndex(f.getName());
                    if (i < 0 || cur.isNull(i) && f.getType().isPrimitive()) {
                        continue;
                    }
                    f.set(o, cur.isNull(i) ? null : value(f.getType(), cur, i));
                }
                list.add(o);
                keys.add(cur.getString(0));
            }
        } finally {
            cur.close();
        }
        if (cascade) {
            for (Field f : e.mappings) {
                Class<?> childClass = childClass(f);
                Entity c = table(childClass);
                String sql = "SELECT c.rowid, c.* FROM " + q(c.table) + " c JOIN " + mappingTable(e, c) + " m ON c."
                        + c.keyColumn() + "=m.key2 WHERE m.key1=? ORDER BY m.rowid";
                for (int i = 0; i < list.size(); i++) {
                    String key = e.key == null ? keys.get(i) : e.keyOf(list.get(i));
                    f.set(list.get(i), read(childClass, c, db.rawQuery(sql, new String[]{key})));
                }
            }
        }
        return list;
    }

    private static Object value(Class<?> t, Cursor cur, int i) {
        if (t == String.class) {
            return cur.getString(i);
        }
        if (t == double.class || t == Double.class) {
            return cur.getDouble(i);
        }
        if (t == float.class || t == Float.class) {
            return cur.getFloat(i);
        }
        long v = cur.getLong(i);
        if (t == boolean.class || t == Boolean.class) {
            return v != 0;
        }
        if (t == int.class || t == Integer.class) {
            return (int) v;
        }
        if (t == short.class || t == Short.class) {
            return (short) v;
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) v;
        }
        return v;
    }

    private static ContentValues values(Entity e, Object o) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        for (Field f : e.columns) {
            Object v = f.get(o);
            if (f == e.key && e.autoKey && (v == null || ((Number) v).longValue() <= 0)) {
                continue;
            }
            if (v == null) {
                cv.putNull(q(f.getName()));
            } else {
                cv.put(q(f.getName()), v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString());
            }
        }
        return cv;
    }

    private Entity table(Class<?> claxx) {
        Entity e = entity(claxx);
        db.execSQL(e.createSql);
        return e;
    }

    private String mappingTable(Entity e, Entity c) {
        String m = q("mapping_" + e.table + "__" + c.table);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + m + " (key1, key2)");
        return m;
    }

    private long transact(Job job) {
        db.beginTransaction();
        try {
            long r = job.run();
            db.setTransactionSuccessful();
            return r;
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        } finally {
            db.endTransaction();
        }
    }

    private static synchronized Entity entity(Class<?> claxx) {
        Entity e = ENTITIES.get(claxx);
        if (e != null) {
            return e;
        }
        e = new Entity();
        Table table = claxx.getAnnotation(Table.class);
        e.table = table != null ? table.value() : claxx.getName().replace('.', '_');
        Set<String> names = new HashSet<>();
        for (Class<?> k = claxx; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)
                        || !names.add(f.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                f.setAccessible(true);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (f.isAnnotationPresent(Mapping.class)) {
                    e.mappings.add(f);
                } else if (sqlType(f.getType()) != null) {
                    e.columns.add(f);
                    if (pk != null) {
                        e.key = f;
                        e.autoKey = pk.value() == PrimaryKey.AssignType.AUTO_INCREMENT;
                    }
                }
            }
        }
        for (Field f : e.columns) {
            if (e.key == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                e.key = f;
                e.autoKey = true;
            }
        }
        if (e.key != null) {
            Class<?> t = e.key.getType();
            e.autoKey &= t == long.class || t == Long.class || t == int.class || t == Integer.class;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(e.table)).append(" (");
        for (Field f : e.columns) {
            sql.append(q(f.getName())).append(' ').append(sqlType(f.getType()));
            if (f == e.key) {
                sql.append(e.autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            sql.append(',');
        }
        sql.setCharAt(sql.length() - 1, ')');
        e.createSql = sql.toString();
        ENTITIES.put(claxx, e);
        return e;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t == Boolean.class || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t.isPrimitive() && t != char.class && t != void.class) {
            return "INTEGER";
        }
        return null;
    }

    private static Class<?> childClass(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    private static String q(String name) {
        return "\"" + name + "\"";
    }

    private interface Job {
        long run() throws ReflectiveOperationException;
    }

    private static final class Entity {
        String table;
        String createSql;
        final List<Field> columns = new ArrayList<>();
        final List<Field> mappings = new ArrayList<>();
        Field key;
        boolean autoKey;

        String keyColumn() {
            return key == null ? "rowid" : q(key.getName());
        }

        String keyOf(Object o) throws IllegalAccessException {
            if (key == null) {
                throw new IllegalStateException(table + " has no primary key");
            }
            return String.valueOf(key.get(o));
        }
    }
}
