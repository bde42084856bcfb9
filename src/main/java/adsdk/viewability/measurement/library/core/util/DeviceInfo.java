package adsdk.viewability.measurement.library.core.util;

import app.view.util.JsonHelper;

import android.os.Build;

import org.json.JSONObject;

/**
 * The device part of a session's start data.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * deviceType is "manufacturer; model"; the SDK level is sent as a decimal string.
     */
    public static JSONObject toJson() {
        JSONObject deviceInfo = new JSONObject();
        JsonHelper.put(deviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonHelper.put(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonHelper.put(deviceInfo, "os", "Android");
        return deviceInfo;
    }
}
