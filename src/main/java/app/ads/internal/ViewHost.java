package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The ad web view as a view that the overlay moves between activities and styles: members that
 * AdWebView2 overrides or that the overlay and the gmsg handlers call on one. Chosen: which of
 * AdWebView2's superinterfaces holds which member is not in the tree (split by name).
 */
public interface ViewHost {
    Activity getActivity();

    Context getContext();

    View getView();

    /** The base URL the view was built with (AdOverlay builds its own view on it). */
    String getOriginUrl();

    void setBackgroundColor(int color);

    AdViewBinding getAdViewBinding();

    void setAdViewBinding(AdViewBinding binding);

    AdClientInfo getClientInfo();

    WebViewSettings getWebViewSettings();

    void setContext(Context context);

    void setVisible(boolean visible);

    void setDetachedFromParent(boolean detached);

    void setTransparentBackground(boolean transparent);

    void enableHardwareAcceleration();

    void enterStandaloneMode();

    boolean consumeBackPress();
}
