/*
 * Static helpers for converting between dp, sp and pixels, network state, starting an Activity,
 * sending SMS, app version lookup, date strings and comparisons, storage state and temp file
 * deletion. The four date checks share one shape. Both strings are parsed with the given pattern,
 * and a null string stands for the current time formatted in that pattern. An invalid pattern or
 * an unparsable string gives false. The checks differ only in how the first date is compared with
 * the second.
 */
package com.peldevio.photoselectmoudle.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class Tools {
	/**
	 * Adding 0.5 before the cast rounds to nearest: at density 2.75, 10 dp gives 27.5 + 0.5 = 28
	 * px.
	 */
	public static int dip2px(Context context, int dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * Uses scaledDensity, which includes the user's font scale, so results change with that
	 * setting.
	 */
	public static int sp2px(Context context, int spValue) {
		Resources r = context.getResources();
		float spTopx = (spValue * r.getDisplayMetrics().scaledDensity) + 0.5f;
		return (int) spTopx;
	}

	/**
	 * Reverses dip2px with the same rounding: at density 2.75, 28 px gives 10.18 + 0.5, cast to 10
	 * dp.
	 */
	public static int px2dip(Context context, int pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 检测当的网络（WLAN、3G/2G）状态
	 * 
	 * @param context
	 *            Context
	 * @return true 表示网络可用
	 */
	public static boolean isConnectedNet(Context context) {
		// Returns true only when an active network exists, reports connected and is in state
		// CONNECTED; a missing ConnectivityManager gives false.
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					// 当前网络是连接的
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 跳转到下一个页面
	 * 
	 * @param context
	 *            上下文
	 * @param l
	 *            要跳转的类
	 */
	@SuppressWarnings("rawtypes")
	public static void go2NextAct(Context context, Class l) {
		context.startActivity(new Intent(context, l));
	}

	public static void sendMsg(Context context, String phone, String content) {
		SmsManager smsManager = SmsManager.getDefault();
		// The two broadcasts differ by action, so sharing request code 0 does not merge them into
		// one PendingIntent.
		PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
						new Intent("sms_sent"), PendingIntent.FLAG_IMMUTABLE);
		// create the deilverIntent parameter
		PendingIntent deliverIntent = PendingIntent.getBroadcast(context, 0,
				new Intent("sms_delivered"), PendingIntent.FLAG_IMMUTABLE);
		// divideMessage splits content into parts that each fit one SMS; each part goes to the
		// same number with the same two PendingIntents.
		for (String msg : smsManager.divideMessage(content)) {
			smsManager.sendTextMessage(phone, null, msg, sentIntent,
					deliverIntent);
		}
		Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
	}

	public static String nowDataString(String pattern) {
		Calendar calendar = new GregorianCalendar();
		SimpleDateFormat sd = new SimpleDateFormat(pattern);
		String resultStr = sd.format(calendar.getTime());
		return resultStr;
	}

	/**
	 * 获取当前应用程序的版本号
	 * 
	 * @param context
	 * @return 返回应用程序版本号
	 */
	public static String getVersion(Context context) {
		// Stays empty when the package cannot be found.
		String version = "";
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;

	}

	/**
	 * 
	 * @param context
	 * @return 返回应用程序的versionCode
	 */
	public static int getVersionCode(Context context) {
		// A null context or a missing package gives 0.
		int versionCode = 0;
		try {
			if (context != null) {
				versionCode = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	private static final String DatePostfix = "00:00:00";

	/**
	 * 剪切日期00:00:00字符串
	 * 
	 * @param input
	 * @return
	 */
	public static String cutoutDate(String input) {
		// The time is stripped only when the input ends with 00:00:00, cutting at its first
		// occurrence: "X 00:00:00" becomes "X " with the space kept. Null gives an empty string.
		String date = "";
		if (input == null) {
			return date;
		}
		if (input.endsWith(DatePostfix)) {
			date = input.substring(0, input.indexOf(DatePostfix));
		} else {
			date = input;
		}

		return date;
	}

	/**
	 * 判断第一个日期是否早于第二个日期（为null时取当前日期）
	 * 
	 * @param yyyyMMddStr
	 * @param yyyyMMddStr2
	 * @return 第一个日期早于第二个日期则返回true
	 */
	public static boolean verifyDate(String yyyyMMddStr, String yyyyMMddStr2,
									 String format) {

		// The first argument ends up in endDate and the second in startDate, so true means the
		// first date is strictly before the second; equal dates give false.
		boolean verify = false;

		SimpleDateFormat sdf = null;
		try {
			sdf = new SimpleDateFormat(format);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (sdf == null) {
			return false;
		}

		Date startDate;
		Date endDate;
		try {
			Date d = new Date();
			// Filling in the current time by format then parse truncates it to the pattern's
			// precision, so with yyyyMMdd a null compares as midnight of the current day.
			if (yyyyMMddStr2 == null) {
				yyyyMMddStr2 = sdf.format(d);
			}
			if (yyyyMMddStr == null) {
				yyyyMMddStr = sdf.format(d);
			}
			startDate = sdf.parse(yyyyMMddStr2);
			endDate = sdf.parse(yyyyMMddStr);

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		if (endDate.getTime() == startDate.getTime()) {
			// 开始日期等于结束日期
			verify = false;
		} else if (endDate.before(startDate)) {
			// 当前日期小于结束时间（大于等于开始时间）
			verify = true;
		} else {
			verify = false;
		}

		return verify;
	}

	// 判断第一个日期是否早于或等于第二个日期
	public static boolean verifyContainDate(String yyyyMMddStr, String yyyyMMddStr2,
									 String format) {

		// Same as verifyDate, except equal dates also give true.
		boolean verify = false;

		SimpleDateFormat sdf = null;
		try {
			sdf = new SimpleDateFormat(format);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (sdf == null) {
			return false;
		}

		Date startDate;
		Date endDate;
		try {
			Date d = new Date();
			if (yyyyMMddStr2 == null) {
				yyyyMMddStr2 = sdf.format(d);
			}
			if (yyyyMMddStr == null) {
				yyyyMMddStr = sdf.format(d);
			}
			startDate = sdf.parse(yyyyMMddStr2);
			endDate = sdf.parse(yyyyMMddStr);

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		if (endDate.getTime() == startDate.getTime()) {
			// 开始日期等于结束日期
			verify = true;
		} else if (endDate.before(startDate)) {
			// 当前日期小于结束时间（大于等于开始时间）
			verify = true;
		} else {
			verify = false;
		}

		return verify;
	}

	// 判断第一个日期是否晚于第二个日期
	public static boolean verifyAfterDateSafeCheckList(String yyyyMMddStr, String yyyyMMddStr2,
											  String format) {

		// True only when the first date is strictly after the second.
		boolean verify = false;

		SimpleDateFormat sdf = null;
		try {
			sdf = new SimpleDateFormat(format);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (sdf == null) {
			return false;
		}

		Date startDate;
		Date endDate;
		try {
			Date d = new Date();
			if (yyyyMMddStr2 == null) {
				yyyyMMddStr2 = sdf.format(d);
			}
			if (yyyyMMddStr == null) {
				yyyyMMddStr = sdf.format(d);
			}
			startDate = sdf.parse(yyyyMMddStr2);
			endDate = sdf.parse(yyyyMMddStr);

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		if (endDate.getTime() == startDate.getTime()) {
			// 开始日期等于结束日期
			verify = false;
		} else if (endDate.after(startDate)) {
			// 当前日期大于结束时间
			verify = true;
		} else {
			verify = false;
		}

		return verify;
	}

	// 判断第一个日期是否晚于或等于第二个日期
	public static boolean verifyAfterDate(String yyyyMMddStr, String yyyyMMddStr2,
														  String format) {

		// True when the first date is after or equal to the second.
		boolean verify = false;

		SimpleDateFormat sdf = null;
		try {
			sdf = new SimpleDateFormat(format);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (sdf == null) {
			return false;
		}

		Date startDate;
		Date endDate;
		try {
			Date d = new Date();
			if (yyyyMMddStr2 == null) {
				yyyyMMddStr2 = sdf.format(d);
			}
			if (yyyyMMddStr == null) {
				yyyyMMddStr = sdf.format(d);
			}
			startDate = sdf.parse(yyyyMMddStr2);
			endDate = sdf.parse(yyyyMMddStr);

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		if (endDate.getTime() == startDate.getTime()) {
			// 开始日期等于结束日期
			verify = true;
		} else if (endDate.after(startDate)) {
			// 当前日期大于结束时间
			verify = true;
		} else {
			verify = false;
		}

		return verify;
	}

	/**
	 * 是否存在SD卡
	 * 
	 * @return 存在sd卡返回true
	 */
	public static boolean hasSDCard() {
		// Returns false only when storage is unmounted and removable; every other state, including
		// removed or shared, returns true.
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_UNMOUNTED)) {
			if (!Environment.isExternalStorageRemovable()) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * 删除临时文件
	 * 
	 * @param tmpFileList
	 */
	public static void deleteTempFile(HashMap<String, File> tmpFileList) {
		// Deletes each non-null file without checking the result, then empties the map; a null map
		// does nothing.
		if (tmpFileList != null && tmpFileList.size() > 0) {
			for (Map.Entry<String, File> tmp : tmpFileList.entrySet()) {
				File file = tmp.getValue();
				if (file != null)
					file.delete();
			}
		}
		if (tmpFileList != null) {
			tmpFileList.clear();
		}
	}


	/**
	 * 生成一个日期的字符串id
	 * 
	 * @return 日期字符串
	 */
	public static String generateDateTimeId() {
		// Millisecond precision, so calls within the same millisecond return the same id.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date date = new Date();
		String str = formatter.format(date);
		return str;
	}

}
