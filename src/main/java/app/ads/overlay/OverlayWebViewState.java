/*
 * Records a web view's layout params, activity context, parent and child index, then removes it
 * from the parent and marks it detached.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Keep;
import app.ads.internal.AdWebView2;

@Keep
public final class OverlayWebViewState {

    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int index;
    public final Context context;

    // Remembers where the web view sat and detaches it from its parent.
    public OverlayWebViewState(AdWebView2 adWebView) throws OverlayException {
        this.layoutParams = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        this.context = adWebView.getActivityContext();
        // A null or non-ViewGroup parent throws OverlayException before anything is removed.
        if (parent != null && (parent instanceof ViewGroup)) {
            this.parent = (ViewGroup) parent;
            // The index must be read before removeView; afterwards indexOfChild would return -1.
            this.index = this.parent.indexOfChild(adWebView.getView());
            this.parent.removeView(adWebView.getView());
            adWebView.setDetachedFromParent(true);
            return;
        }
        throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }
}
