package ads.client.api.loader;

import android.net.Uri;
import android.os.RemoteException;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.internal.AdLoadFailureCallback;
import app.ads.internal.Logger3;

/**
 * The search ad's web client: pages under the search URL load in the view, a URL carrying a
 * height resizes the view, and any other URL is a click, opened outside the app with its signals.
 */
public final class AdOverlayOwner extends WebViewClient {

    private final StreamCloser owner;

    private boolean loadFailed;

    public AdOverlayOwner(StreamCloser owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(owner.buildBaseUrl())) {
            return false;
        }
        // Chosen: a URL with a "height" query parameter (the one parseHeight reads) is a resize.
        if (Uri.parse(url).isHierarchical() && Uri.parse(url).getQueryParameter("height") != null) {
            owner.setWebViewHeight(owner.parseHeight(url));
            return true;
        }
        AdLoadFailureCallback listener = StreamCloser.getAdListener(owner);
        try {
            if (listener != null) {
                listener.onAdClicked();
                listener.onAdLeftApplication();
            }
        } catch (RemoteException e) {
            Logger3.warn("Could not notify the ad listener of a click.", e);
        }
        StreamCloser.openUrl(owner, StreamCloser.processClickUrl(owner, url));
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (loadFailed) {
            loadFailed = false;
            return;
        }
        AdLoadFailureCallback listener = StreamCloser.getAdListener(owner);
        try {
            if (listener != null) {
                listener.onAdLoaded();
            }
        } catch (RemoteException e) {
            Logger3.warn("Could not notify the ad listener of the load.", e);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        loadFailed = true;
        AdLoadFailureCallback listener = StreamCloser.getAdListener(owner);
        try {
            if (listener != null) {
                // Chosen: 0 (internal error), the web view's own error codes are not ad error codes.
                listener.onAdFailedToLoad(0);
            }
        } catch (RemoteException e) {
            Logger3.warn("Could not notify the ad listener of the failure.", e);
        }
    }
}
