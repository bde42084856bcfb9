package app.ads.internal;

import android.os.Bundle;

/**
 * The app and SDK facts AdSignalsProvider2 gathers, written into the request's signal Bundle.
 * Chosen keys: the tree names none for these values.
 */
public final class AdSignals implements ValueCallback2<Bundle> {
    private final boolean instantApp;
    private final boolean liteSdk;
    private final String sdkVersion;
    private final boolean rooted;
    private final int targetApi;
    private final int remoteModuleVersion;
    private final int localModuleVersion;

    public AdSignals(boolean instantApp, boolean liteSdk, String sdkVersion, boolean rooted, int targetApi, int remoteModuleVersion, int localModuleVersion) {
        this.instantApp = instantApp;
        this.liteSdk = liteSdk;
        this.sdkVersion = sdkVersion;
        this.rooted = rooted;
        this.targetApi = targetApi;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }

    @Override
    public final void onValue(Bundle bundle) {
        bundle.putBoolean("is_instant_app", this.instantApp);
        bundle.putBoolean("is_lite_sdk", this.liteSdk);
        bundle.putString("sdk_version", this.sdkVersion);
        bundle.putBoolean("is_rooted", this.rooted);
        bundle.putInt("target_api", this.targetApi);
        bundle.putInt("dynamite_remote_version", this.remoteModuleVersion);
        bundle.putInt("dynamite_local_version", this.localModuleVersion);
    }
}
