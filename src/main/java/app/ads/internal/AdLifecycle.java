package app.ads.internal;

import org.json.JSONObject;

import ads.client.api.loader.LoaderComponents;
import com.google.android.gms.internal.ads.zzbbq;

/**
 * The ad web view's load and show states: members that AdWebView2 overrides or that the overlay,
 * its launchers and the gmsg handlers call on one. Chosen: which of AdWebView2's superinterfaces
 * holds which member is not in the tree (split by name).
 */
public interface AdLifecycle {
    void addPrecacheSink(String name, AbstractAdEventBridge sink);

    /** The cache-key prefix and priority of the view's precache reads (PrecacheTask). */
    String getCacheKeyPrefix();

    int getPriority();

    /** The repeat and shuffle modes of the view's ad video player (CacheEventSink applies positive ones). */
    int getRepeatMode();

    int getShuffleMode();

    /** The preloader's (PreloadTask2) loading state: whether its player loads, and the bytes loaded. */
    void dispatchLoadingState(boolean loading, long bytesLoaded);

    NetworkClient getAdConfiguration();

    AdResponse getAdResponseInfo();

    LoaderComponents getLoaderComponents();

    /** The ad web view's own client (the web view client interface the tree names PlayerControl). */
    PlayerControl getAdWebViewClient();

    SignalSource getSignalSource();

    zzbbq getWebViewGmsgService();

    void prepare();

    void show();

    void cancel();

    void detach();

    void clearState();

    boolean isInitialized();

    boolean isLoaded();

    boolean isPageReady();

    boolean isOverlayReady();

    boolean isAlternateFormat();

    boolean isClickable();

    void setOverlayActive(boolean active);

    void setOverlayOpening(boolean opening);

    void setOpenCount(int count);

    void setPlaybackActive(boolean active);

    void setCustomClose(boolean customClose);

    void setAdData(JSONObject adData);

    void onCallback();

    void onRendered();

    VideoPlaybackController getVideoPlaybackController();
}
