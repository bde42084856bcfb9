package app.ads.internal;

import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The requesting package: name, version (when its info is known) and uid. */
public final class PackageSignalSource extends JsonSignalSource {
    private final String packageName;
    private final PackageInfo info;
    private final int uid;

    public PackageSignalSource(DeviceInfoHelper helper, ListeningExecutor executor, String packageName, PackageInfo info, int uid, Object unused) {
        super(executor);
        this.packageName = packageName;
        this.info = info;
        this.uid = uid;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen keys: the tree names none.
        signals.put("package_name", packageName);
        if (info != null) {
            signals.put("version_code", info.versionCode);
            signals.put("version_name", info.versionName);
        }
        signals.put("uid", uid);
    }
}
