package app.ads.internal;

import android.view.ViewGroup;

import java.util.Map;

/** Resizes the ad web view to the width and height (pixels) that a gmsg names; a missing one stays. */
public final class SizeHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        try {
            String width = params.get("width"); // chosen: parameters "width" and "height" in pixels
            String height = params.get("height");
            if (width != null) {
                layoutParams.width = Integer.parseInt(width);
            }
            if (height != null) {
                layoutParams.height = Integer.parseInt(height);
            }
        } catch (NumberFormatException e) {
            Logger3.warn("Invalid size in size GMSG.", e);
            return;
        }
        webView.getView().setLayoutParams(layoutParams);
    }
}
