package app.ads.internal;

/**
 * The app identity that AdMetadataMapper copies into the debug-dialog util: the app id and the
 * package name (chosen: both plain strings; nothing in the tree builds one yet).
 */
public final class DdConfig {
    public final String appId;
    public final String packageName;

    public DdConfig(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }
}
