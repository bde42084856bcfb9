/*
 * Abstract ad handle, with two static entry points that start a load. Each entry point null-checks
 * its four arguments, creates a new AdLoaderClient for the context and ad unit id, and passes it
 * the request's delegate together with the callback. The two entry points differ only in the
 * request type they accept. Instances expose format, extras, response info and ad unit id, getters
 * and setters for the listeners, an immersive-mode switch, and show with an Activity and a reward
 * listener.
 */
package ads.request2;

import app.ads.internal.AdLoaderClient;
import ads.client.api.AdListener2;
import ads.client.api.RewardListener;
import ads.client.api.ResponseInfo2;
import ads.client.api.InitializationCallback;
import ads.manager.request.AdManagerRequest;
import app.client.events.Preconditions3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public abstract class AdLoader 
{	
	public static void loadAd
	(
		@RecentlyNonNull Context context, 
		@RecentlyNonNull String adUnitId, 
		@RecentlyNonNull AdManagerRequest request, 
		@RecentlyNonNull AdLoadCallback loadCallback
	) 
	{
        // These checks run before any client is created, so a null argument fails here with its
        // message. When several arguments are null, the first check in this order decides which
        // message is seen.
        Preconditions3.checkNotNull(context, "Context cannot be null.");
        Preconditions3.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions3.checkNotNull(request, "AdManagerAdRequest cannot be null.");
        Preconditions3.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // A fresh client is built on every call, so nothing is reused between loads. The method
        // returns void, so the outcome reaches the caller through loadCallback.
        new AdLoaderClient(context, adUnitId).loadAd(request.getDelegate(), loadCallback);
	}
	
    public static void loadAdWithRequest(
    		@RecentlyNonNull Context context, 
    		@RecentlyNonNull String adUnitId, 
    		@RecentlyNonNull ads.client.api.AdRequest adRequest, 
    		@RecentlyNonNull AdLoadCallback loadCallback) 
    {
        Preconditions3.checkNotNull(context, "Context cannot be null.");
        Preconditions3.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions3.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions3.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // Same flow as loadAd, but it accepts the general ads.client.api.AdRequest instead of
        // AdManagerRequest.
        new AdLoaderClient(context, adUnitId).loadAd(adRequest.getDelegate(), loadCallback);
    }
	
	@NonNull
    public abstract AdFormat getAdFormat();

    @RecentlyNonNull
    public abstract Bundle getExtras();

    @NonNull
    public abstract ResponseInfo2 getResponseInfo();

    @RecentlyNullable
    public abstract Callback getAdMetadataListener();

    /**
     * Passing null is allowed by the annotation. The stored value is what getAdMetadataListener
     * returns.
     */
    public abstract void setAdMetadataListener(@Nullable Callback adMetadataListener);
    
    @RecentlyNullable
    public abstract AdListener2 getAdListener();

    public abstract void setAdListener(@Nullable AdListener2 adListener);
    
    @RecentlyNullable
    public abstract InitializationCallback getPaidEventListener();

    public abstract void setPaidEventListener(@Nullable InitializationCallback onPaidEventListener);

    public abstract void show(@RecentlyNonNull Activity activity, @RecentlyNonNull RewardListener rewardCallback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    /**
     * Takes an AdRequest from this package, not an AdLoadCallback, despite the parameter name.
     */
    public abstract void setLoadCallback(@Nullable AdRequest loadCallback);

    @NonNull
    public abstract String getAdUnitId();
}
