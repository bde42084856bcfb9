// Stand-in for the native ad view holder delegate creator (no remote creator: it answers null).
package app.ads.internal;

import android.view.View;

import java.util.HashMap;

/**
 * Stand-in for the native ad view holder delegate creator (NativeAdViewHolderDelegateCreatorProxy's
 * remote side). The ads service is not rebuilt here, so there is no remote creator: it answers
 * null, and ClickListenerCall falls back.
 */
public final class LegacyFlags {
    public final NativeAdViewHolderDelegate createNativeAdViewHolderDelegate(View view, HashMap<String, View> clickableViews, HashMap<String, View> nonClickableViews) {
        return null;
    }
}
