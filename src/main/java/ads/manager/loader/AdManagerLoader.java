/*
 * Abstract ad loader whose two static entry points start a load. Each checks the context, ad unit
 * id and request for null through Preconditions3, then unwraps the request to its AdRequestConfig2
 * delegate. It passes that config, with the loader type and callback, to a new AdLoadOperation and
 * calls start() on it at once. Concrete subclasses supply the loaded ad's unit id, response info,
 * listeners, immersive flag and the show call.
 */
package ads.manager.loader;

import app.ads.internal.AdRequestConfig2;
import app.client.events.Preconditions3;
import ads.client.api.AdListener2;
import ads.client.api.AdLoadCallback;
import ads.client.api.AdRequest;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.manager.request.AdManagerRequest;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public abstract class AdManagerLoader {

    /**
     * Values meant for the loaderType argument; neither load method compares the passed int
     * against them, so any int reaches AdLoadOperation.
     */
    public static final int TYPE_BANNER       = 1;
    public static final int TYPE_INTERSTITIAL = 2;

    /** Marks the loader type argument. */
    public @interface AdType {
    }

    public static abstract class LoaderBuilder extends AdLoadCallback<AdManagerLoader> {
    }

    public static void loadAdManager(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull AdManagerRequest publisherAdRequest,
            @AdType int loaderType,
            @RecentlyNonNull LoaderBuilder loaderBuilder) {
        // Only context, adUnitId and the request are checked here; loaderBuilder goes to
        // AdLoadOperation as passed.
        Preconditions3.checkNotNull(context, "Context cannot be null.");
        Preconditions3.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions3.checkNotNull(publisherAdRequest, "AdManagerAdRequest cannot be null.");
        // Only the delegate config reaches the operation, not the AdManagerRequest wrapper itself.
        AdRequestConfig2 request = publisherAdRequest.getDelegate();
        new AdLoadOperation(context, adUnitId, request, loaderType, loaderBuilder).start();
    }

    public static void loadAd(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId,
                              @RecentlyNonNull AdRequest adRequest, @AdType int loaderType,
                              @RecentlyNonNull LoaderBuilder callback) {
        Preconditions3.checkNotNull(context, "Context cannot be null.");
        Preconditions3.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions3.checkNotNull(adRequest, "AdRequest cannot be null.");
        // Same path as loadAdManager: whichever request type the caller built, it is reduced to
        // its AdRequestConfig2 here before the operation starts.
        AdRequestConfig2 adRequestConfig = adRequest.getDelegate();
        new AdLoadOperation(context, adUnitId, adRequestConfig, loaderType, callback).start();
    }

    @NonNull
    public abstract String getAdUnitId();

    @NonNull
    public abstract ResponseInfo2 getAdRequest();

    public abstract void setImmersive(boolean isImmersive);

    @RecentlyNullable
    public abstract InitializationCallback getAdListener();

    public abstract void setAdListener(@Nullable InitializationCallback listener);

    @RecentlyNullable
    public abstract AdListener2 getViewRegistry();

    public abstract void setViewRegistry(@Nullable AdListener2 viewRegistry);

    public abstract void show(@RecentlyNonNull Activity activity);
}
