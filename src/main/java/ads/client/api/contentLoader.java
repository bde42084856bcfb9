/*
 * Exposes the ad SDK as static calls on a class that cannot be instantiated, each forwarding its
 * arguments to the AdsManager singleton from getInstance(). There are three initialization entry
 * points: initialize calls prepare, while initializeWithCallback and initializeWithInternet both
 * call AdsManager.initialize with null as the second argument and differ only in whether a
 * listener is passed. Request configuration, mute state, volume, app identifier, error listener
 * and app settings are read or written on that same singleton.
 */
package ads.client.api;

import app.ads.internal.AdsManager;
import app.ads.mediation.config.AdapterMapProvider;
import app.ads.mediation.config.InitializationCallback;
import app.dynamic.annotations.PublicApi;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public class contentLoader {
    @RecentlyNonNull
    public static final String ADS_PACKAGE_NAME = "com.google.android.gms.ads";

    @PublicApi
    public static void registerRtbAdapter(@RecentlyNonNull Class<? extends RtbAdapter> cls) {
        AdsManager.getInstance().registerRtbAdapter(cls);
    }

    /**
     * Goes to prepare rather than initialize, so no listener can be supplied on this path.
     */
    public static void initialize(@RecentlyNonNull Context context) {
        AdsManager.getInstance().prepare(context);
    }

    @RecentlyNullable
    public static AdapterMapProvider getAppSettings() {
        return AdsManager.getInstance().getAppSettings();
    }

    @NonNull
    public static RequestConfiguration getRequestConfiguration() {
        return AdsManager.getInstance().getRequestConfiguration();
    }

    @RecentlyNonNull
    public static String getVersionString() {
        return AdsManager.getInstance().getVersionString();
    }

    /**
     * The listener type is the imported app.ads.mediation.config.InitializationCallback, not the
     * interface of that name in this package.
     */
    public static void initializeWithCallback(@RecentlyNonNull Context context, @RecentlyNonNull InitializationCallback initializationListener) {
        AdsManager.getInstance().initialize(context, null, initializationListener);
    }

    @RequiresPermission("android.permission.INTERNET")
    public static void initializeWithInternet(@RecentlyNonNull Context context) {
        // Same call as initializeWithCallback but with null for the listener as well.
        AdsManager.getInstance().initialize(context, null, null);
    }

    public static void setRequestListener(@RecentlyNonNull Context context, @RecentlyNonNull ErrorListener errorListener) {
        AdsManager.getInstance().setRequestListener(context, errorListener);
    }

    public static void setAppIdentifier(@RecentlyNonNull Context context, @RecentlyNonNull String str) {
        AdsManager.getInstance().setAppIdentifier(context, str);
    }

    @PublicApi
    @RequiresApi(api = 21)
    public static void registerWebView(@RecentlyNonNull WebView webView) {
        AdsManager.getInstance().registerWebView(webView);
    }

    public static void setAppMuted(boolean z) {
        AdsManager.getInstance().setAppMuted(z);
    }

    public static void setAppVolume(float f) {
        AdsManager.getInstance().setAppVolume(f);
    }

    public static void setRequestConfiguration(@RecentlyNonNull RequestConfiguration requestConfiguration) {
        AdsManager.getInstance().setRequestConfiguration(requestConfiguration);
    }

    /**
     * Private constructor keeps the class static-only.
     */
    private contentLoader() {
    }
}
