/*
 * Defines an abstract full-screen ad with a static entry point. load checks its four arguments,
 * creates a FullScreenAd for the context and ad unit, and asks it to load with the request's
 * delegate, passing along the given callback. Subclasses supply activity binding, immersive mode,
 * the ad unit ID, response info, and the content and paid listeners.
 */
package app.ads.loader;

import app.ads.internal.FullScreenAd;

import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;

import app.client.events.Preconditions3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * A base class for loading ad formats.
 */
public abstract class AdLoader {

    /** Checks the arguments and starts loading an ad for the given ad unit. */
    public static void load(@RecentlyNonNull final Context context, @RecentlyNonNull String adUnitId,
                            @RecentlyNonNull AdRequest adRequest, @RecentlyNonNull AdLoaderCallback loadCallback) {
        // All four checks run before the FullScreenAd is created, so a null argument is caught
        // before any ad object exists.
        Preconditions3.checkNotNull(context, "Context cannot be null.");
        Preconditions3.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions3.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions3.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        FullScreenAd fullScreenAd = new FullScreenAd<>(context, adUnitId);
        // The AdRequest itself is not passed on; only the value from getDelegate() reaches the
        // loader.
        fullScreenAd.loadAd(adRequest.getDelegate(), loadCallback);
    }

    public abstract void bindActivity(@RecentlyNonNull Activity activity);

    public abstract void setImmersive(boolean immersive);

    /** Returns the ad unit ID. */
    @NonNull
    public abstract String getAdUnitId();

    @NonNull
    public abstract ResponseInfo2 getResponseInfo();

    /** Sets an {@link AdListener2}. */
    public abstract void setContentCallback(@Nullable AdListener2 contentCallback);

    /** Returns the {@link AdListener2}. */
    @RecentlyNullable
    public abstract AdListener2 getContentCallback();

    public abstract void setPaidListener( @Nullable InitializationCallback paidListener);

    /** Returns the {@link InitializationCallback}. */
    @RecentlyNullable
    public abstract InitializationCallback getPaidListener();
}
