/*
 * Callback that stores the wrapped bundle under the key "content_info" in the Bundle it receives.
 */
package app.ads.internal;

import android.os.Bundle;

public final class ContentInfoBundler implements ValueCallback2 {
    public final Bundle contentInfo;

    @Override
    public final void onValue(Object obj) {
        ((Bundle) obj).putBundle("content_info", contentInfo);
    }

    public ContentInfoBundler(Bundle bundle) {
        contentInfo = bundle;
    }
}
