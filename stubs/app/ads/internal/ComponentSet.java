// Stand-in for the native ad view delegate creator (no remote creator: it answers null).
package app.ads.internal;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the native ad view delegate creator (NativeAdViewDelegateCreatorProxy's remote
 * side). The ads service is not rebuilt here, so there is no remote creator: it answers null, and
 * NativeAdViewDelegateCall falls back.
 */
public final class ComponentSet {
    public final NativeAdViewDelegate2 createNativeAdViewDelegate(Context context, FrameLayout container, FrameLayout delegateContainer) {
        return null;
    }
}
