package app.ads.internal;

import android.content.Context;

/** The app an ads root serves (ModuleFactory.createAppInfo): its package name. */
public final class AppInfo {
    private final String packageName;

    private AppInfo(String packageName) {
        this.packageName = packageName;
    }

    public static AppInfo from(Context context) {
        return new AppInfo(context.getPackageName());
    }
}
