package ads.manager.request;

import androidx.annotation.Nullable;

import app.ads.loader.AdLoader;

/**
 * A full-screen ad that also reports app events (FullScreenAd): the {@link AdLoader} with an app
 * event listener.
 */
public abstract class RequestBase extends AdLoader {

    /** Sets the listener for the ad's app events; null removes it. */
    public abstract void setFullScreenContentCallback(@Nullable PairConsumer appEventListener);

    /** Returns the app event listener last set. */
    @Nullable
    public abstract PairConsumer getFullScreenContentCallback();
}
