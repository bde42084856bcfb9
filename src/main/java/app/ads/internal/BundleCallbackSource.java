package app.ads.internal;

import android.os.Bundle;

/**
 * Specializes ValueCallback2 to Bundle and adds no members of its own.
 */
public interface BundleCallbackSource extends ValueCallback2<Bundle> {
}
