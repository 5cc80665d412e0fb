package com.peldevio.wxtraining.utils;

import android.app.Activity;
import android.provider.Settings;

import java.util.UUID;

public class DeviceUtil {

    private static String sDeviceId;

    /**
     * The ANDROID_ID of the device, or a random id kept for the process when it has none.
     */
    public static String getDeviceId(Activity activity) {
        if (sDeviceId == null) {
            String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty ANDROID_ID counts as missing; the UUID fallback differs in each new
            // process.
            sDeviceId = id != null && !id.isEmpty() ? id : UUID.randomUUID().toString();
        }
        return sDeviceId;
    }
}
