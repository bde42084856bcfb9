package app.measurement.service;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzp;

/**
 * Builds the zzp that tells the measurement service which app logs: package, google_app_id or
 * the ads application id from the manifest, version, installer, enabled state and consent.
 */
public final class RequestInfoFactory extends InitializableComponent {
    private String appId;
    private String gmpAppId;
    private String admobAppId;
    private String versionName;
    private long versionCode;
    private String installer;

    public RequestInfoFactory(AppContextHolder appContext) {
        super(appContext);
    }

    @Override
    public final boolean doInitialize() {
        appId = delegate.getContext().getPackageName();
        gmpAppId = MeasurementUtils.getGoogleAppId(delegate.getContext(), "google_app_id", appId);
        installer = ClientSourceHelper.getSource(delegate.getContext());
        PackageManager manager = delegate.getContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(appId, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
            ApplicationInfo app = manager.getApplicationInfo(appId, PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;
            admobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            delegate.getLogger().error().logWith("Error retrieving package info", FilterContext.sanitize(appId));
        }
        return false;
    }

    /** 1 when the measurement service runs inside the services package itself; an app is 0. */
    public final int getMode() {
        return 0;
    }

    public final String getAppId() {
        requireInitialized();
        return appId;
    }

    public final String getGmpAppId() {
        requireInitialized();
        return gmpAppId;
    }

    public final zzp create(String healthMonitor) {
        requireInitialized();
        ConsentSettings consent = delegate.getSettingsHolder().getConsent();
        return new zzp(appId, gmpAppId, versionName, versionCode, installer,
                delegate.getConfig().getVersionCode(), 0L, healthMonitor, delegate.isEnabled(), false,
                installer, 0L, 0L, getMode(), true, true, admobAppId, null, 0L, null, null,
                consent.toPolicyString());
    }
}
