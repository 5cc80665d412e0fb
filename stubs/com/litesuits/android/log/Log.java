// Stand-in for LiteSuits' Log helper, handing on to android.util.Log.
package com.litesuits.android.log;

public final class Log {
    public static int i(String msg) {
        return android.util.Log.i("Log", msg);
    }
}
