package app.ads.internal;

import android.content.Context;

/**
 * The ad page's store-picture request, as CalendarEventCreator is its calendar one: the store
 * dialog's buttons (PictureDownloadListener, DownloadCancelListener) read its context and report
 * a failure or a cancel back to the page with dispatchError. The event name is chosen after
 * MraidBridge's "storePicture" feature.
 */
public final class DownloadHandler extends WebEventDispatcher {
    private final Context context;

    public DownloadHandler(AdWebView2 webView) {
        super(webView, "storePicture");
        this.context = webView.getActivityContext();
    }

    public static Context getContext(DownloadHandler handler) {
        return handler.context;
    }
}
