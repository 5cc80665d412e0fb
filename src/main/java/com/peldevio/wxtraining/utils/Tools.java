/*
 * Static helpers shared across the app: unit conversion between dp, sp and pixels, network and
 * storage checks, formatting of dates, times and durations into display strings, window and dialog
 * tweaks, keyword highlighting in text, SMS sending and process exit. Every method is independent
 * and keeps no state beyond the date suffix constant used by cutoutDate, so they can be called in
 * any order from any component holding a Context or Activity.
 */
package com.peldevio.wxtraining.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.SmsManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.peldevio.peldevio_lib.base.AppManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class Tools {
    private static final String DATE_POSTFIX = "00:00:00";


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, int dpValue) {
        // Adds 0.5 before truncating so positive results round to the nearest pixel, e.g. 15dp at
        // density 1.5 gives 22.5 + 0.5 = 23.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 23px at density 1.5 gives 15.33 + 0.5 = 15.83, truncated
        // to 15.
        return (int) ((float) pxValue / scale + 0.5f);
    }

    public static void exitApplication(Activity activity) {
        // Calls AppManager's killAllActivity before System.exit(0), so nothing after this call
        // runs.
        AppManager manager = AppManager.getInstance();
        manager.killAllActivity();
        System.exit(0);
    }


    /**
     * 根据手机分辨率从SP转成PX
     */
    public static int sp2px(Context context, int spValue) {
        // Uses scaledDensity rather than density, so the user's font size setting is included in
        // the result.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 检测网络连接
     */
    public static boolean isConnectedNet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // True only when an active network exists, reports isConnected and is also in the
                // CONNECTED state; a missing service or no active network gives false.
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    public static void go2NextAct(Context context, Class<?> c) {
        Intent intent = new Intent(context, c);
        context.startActivity(intent);
    }

    public static void sendMsg(Context context, String phoneNumber, String msg) {
        SmsManager sms = SmsManager.getDefault();
        // Both PendingIntents use request code 0 and fixed actions, so receivers registered for
        // "sms_sent" and "sms_delivered" are notified for every part sent.
        PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
                new Intent("sms_sent"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent deliverPI = PendingIntent.getBroadcast(context, 0,
                new Intent("sms_delivered"), PendingIntent.FLAG_IMMUTABLE);
        // divideMessage splits long text into parts that each fit one SMS; each part is sent
        // separately to the same number.
        ArrayList<String> msgs = sms.divideMessage(msg);
        for (String msgCon : msgs) {
            sms.sendTextMessage(phoneNumber, null, msgCon, sentPI, deliverPI);
        }
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
    }

    public static String nowDataString() {
        GregorianCalendar calendar = new GregorianCalendar();
        // Formats the current moment in the device's default time zone.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datastr = dateformat.format(calendar.getTime());
        return datastr;
    }

    public static String getVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        String name;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string when the package lookup fails.
            name = "";
        }
        return name;
    }


    public static String cutoutDate(String stringDate) {
        if (stringDate == null) return "";
        // Only strings ending with the midnight suffix are cut, at its first occurrence, so "X
        // 00:00:00" becomes "X " with the separating space kept; other strings pass through
        // unchanged.
        if (stringDate.endsWith(DATE_POSTFIX)) {
            stringDate = stringDate.substring(0, stringDate.indexOf(DATE_POSTFIX));
        }
        return stringDate;
    }

    /**
     * 解析时间
     */
    public static String formateTime(String formate, long duration) {
        // The long is read by Date as milliseconds since the epoch and rendered in the pattern
        // given by the caller.
        SimpleDateFormat format = new SimpleDateFormat(formate);
        String time = format.format(new Date(duration));
        return time;
    }

    /**
     * 检测Sdcard是否存在
     */
    public static boolean SDCardAvailable() {
        // Returns true when external storage is mounted, or when the primary external storage is
        // built in rather than removable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable();
    }

    /**
     * 显示当前时间
     */
    public static String showCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        String str = formatter.format(calendar.getTime());
        return str;
    }

    /**
     * 透明度
     */
    public static void setBackGroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha goes from 0 (fully transparent) to 1 (opaque); a null activity leaves
        // everything untouched.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 去除浮点数末尾的0
     */
    public static String Removezero(String Age) {
        try {
            // Rounds to one decimal first, then drops ".0" for whole numbers: "3.00" becomes "3.0"
            // and then "3", while "2.56" becomes "2.6". Text that cannot be parsed is returned
            // unchanged.
            Age = String.format("%.1f", Float.parseFloat(Age));
            float age = Float.parseFloat(Age);
            if (age % 1 == 0) {
                Age = (int) age + "";
            }
        } catch (Exception e) {
        }
        return Age;
    }

    public static Spanned fromHtml(String info) {
        // API 24 and later take the flag-based overload; older releases use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(info);
        }
    }

    public static String changePeriodM(String examPeriod) {
        int times = 0;
        try {
            times = Integer.parseInt(examPeriod);
        } catch (Exception e) {
        }
        // Input is a count of minutes: "125" gives 2时5分钟; zero or unparsable input gives 0时0分钟.
        return times == 0 ? "0时0分钟" : String.format(Locale.CHINA, "%1d", times / 60) + "时"
                + String.format(Locale.CHINA, "%1d", times % 60) + "分钟";
    }

    public static String changePeriodS(String examPeriod) {
        int times = 0;
        try {
            // Input is a count of seconds, with any fraction truncated: "3725.9" becomes 3725,
            // which gives 1时2分钟5秒.
            times = (int) Float.parseFloat(examPeriod);
        } catch (Exception e) {
        }
        return times == 0 ? "0时0分钟0秒" :
                String.format(Locale.CHINA, "%1d", (times / (60 * 60))) + "时"
                        + String.format(Locale.CHINA, "%1d", (times % (60 * 60)) / 60) + "分钟"
                        + String.format(Locale.CHINA, "%1d", (times % (60 * 60)) % 60) + "秒";

    }

    /**
     * 转换T时间为空格型时间
     */
    public static String convertTDate(String date) {
        // Null or empty input becomes "" so replace never sees null; a "T" between date and time
        // becomes a space.
        date = TextUtils.isEmpty(date) ? "" : date;
        return date.replace("T", " ");
    }

    public static String convertNullStr(String str) {
        // Null or empty strings are shown as "无".
        return TextUtils.isEmpty(str)?"无":str;
    }

    /**
     * String 高亮设置
     */
    public static SpannableStringBuilder formatStrHeightLight(Context context, TextView tv, String text, String[] keyWords, int[] colors, ClickableSpan[] clickableSpans) {
        // A LinkMovementMethod is required for the ClickableSpans to receive taps; the caller
        // still has to set the returned text on tv.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Only the first occurrence of each keyword is found; a keyword that is missing keeps the
        // range (0,0), which yields empty spans.
        Point[] mPoints = new Point[keyWords.length];
        for (int i = 0; i < keyWords.length; i++) {
            String keyword = keyWords[i];
            int start = 0;
            int end = 0;
            if (text.contains(keyword)) {
                start = text.indexOf(keyword);
                end = start + keyword.length();
            }
            mPoints[i] = new Point(start, end);
        }

        for (int i = 0; i < mPoints.length; i++) {
            Point point = mPoints[i];
            // colors holds color resource ids, and colors and clickableSpans are indexed in
            // parallel with keyWords, so both must be at least as long as keyWords.
            int color = ContextCompat.getColor(context, colors[i]);
            style.setSpan(clickableSpans[i], point.x, point.y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(color), point.x, point.y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 去掉Dialog里的分割线,解决title下面出现的线
     */
    public static void dialogFixTitleLineColor(Dialog mDialog) {
        try {
            // Looks up the platform title divider by name; if it is absent, the exception raised
            // on the missing view is caught and printed, and the dialog is left as is.
            int dividerID = mDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = mDialog.findViewById(dividerID);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 生成从min到max的随机数
     */
    public static int makeRandomNum(int min, int max) {
        // max must be positive for nextInt; the draw is reduced modulo the range size and shifted
        // by min, e.g. min 1 and max 5 give rNum 0..4, then 0..4 after % 5, then 1..5.
        int rNum = new Random().nextInt(max);
        return (rNum % (max - min + 1)) + min;
    }
}
