package app.ads.internal;

import android.os.Bundle;

/**
 * Callback that writes its stored version string into a Bundle under "omid_v".
 */
public final class OmidVersionBundleWriter implements ValueCallback2 {

  public final String version;

  @Override
  public void onValue(Object obj) {
    // Throws ClassCastException if obj is not a Bundle.
    BundleUtils.putStringIfNotNull((Bundle) obj, "omid_v", version);
  }

  public OmidVersionBundleWriter(String str) {
    version = str;
  }
}
