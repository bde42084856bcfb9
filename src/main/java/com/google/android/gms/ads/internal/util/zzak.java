package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ads.internal.Logger3;

/**
 * The ad's debug gesture handler: it watches the touches the ad view hands it and, on the debug
 * gesture, shows what it was told about the ad (ad unit, app id, package, SDK version, ad info) in
 * a dialog over the activity, or in the log when its context is not an activity.
 */
public final class zzak {
    // Chosen gesture: five touches within two seconds (the tree names none).
    private static final int GESTURE_TAPS = 5;
    private static final long GESTURE_WINDOW_MS = 2000L;

    private final Context context;
    private final String adInfo;
    private String appId;
    private String packageName;
    private String sdkVersion;
    private String adUnitId;
    private final long[] downTimes = new long[GESTURE_TAPS];
    private int downCount;

    public zzak(Context context) {
        this(context, "");
    }

    public zzak(Context context, String adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public final void OooO0o0(String appId) {
        this.appId = appId;
    }

    public final void OooO0o(String packageName) {
        this.packageName = packageName;
    }

    public final void OooO0Oo(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void OooO0OO(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Takes one touch event; shows the debug information when it completes the gesture. */
    public final void OooO00o(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        downTimes[downCount % GESTURE_TAPS] = now;
        downCount++;
        long first = downTimes[downCount % GESTURE_TAPS];
        if (downCount >= GESTURE_TAPS && now - first <= GESTURE_WINDOW_MS) {
            downCount = 0;
            showDebugInfo();
        }
    }

    private void showDebugInfo() {
        String info = "Ad unit: " + adUnitId + "\nApp id: " + appId + "\nPackage: " + packageName
                + "\nSDK version: " + sdkVersion + "\nAd info: " + adInfo;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setTitle("Ad debug information").setMessage(info)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else {
            Logger3.info(info);
        }
    }
}
