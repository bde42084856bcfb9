package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Map;

/** The parameters every report carries (LegacyHeaderRequest's headers, EventMapSender's events): the app and the SDK version. */
public final class ParamsLogger {
    private final Context context;
    private final zzbbq versionInfo;

    public ParamsLogger(Context context, zzbbq versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public final void attachParams(Map<String, String> params) {
        // Chosen keys: the tree names none (the signal sources' package_name / sdk_version).
        params.put("package_name", this.context.getPackageName());
        params.put("sdk_version", this.versionInfo.OooooOo);
    }
}
