/*
 * Deprecated abstract contract for a loaded native ad. Subclasses supply its text assets
 * (headline, body, call to action, advertiser and store), its images and icon, star rating,
 * extras, response info, and media and video handles. Callers record impressions and clicks either
 * directly or through Bundle-based report and handle methods. They can also register listeners for
 * video events, paid events, display messages and AdChoices info. Nested listeners deliver the ad
 * once it loads and receive display messages followed by completion.
 */
package ads.nativead;

import ads.client.api.MediaContent;
import ads.client.api.VideoEventListener;
import ads.client.api.Describable;
import ads.client.api.ResponseInfo2;
import ads.client.api.VideoController;
import ads.client.api.InitializationCallback;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.dynamic.annotations.PublicApi;

import java.util.List;

@Deprecated
public abstract class UnifiedNativeAd
{
	@RecentlyNonNull
	public abstract String getHeadline();

	@RecentlyNonNull
	public abstract NativeAd2.NativeAdContent getImages();

	@RecentlyNonNull
	public abstract NativeAd2.NativeAdImage getIcon();
	
	@RecentlyNonNull
	public abstract String getBody();
	
	@RecentlyNonNull
	public abstract String getCallToAction();
	
	@RecentlyNonNull
	public abstract String getAdvertiser();
	
	@RecentlyNonNull
	public abstract List<NativeAd2.NativeAdImage> getImageAssets();
	
	@RecentlyNonNull
	public abstract String getStore();
	
	@RecentlyNullable
	public abstract ResponseInfo2 getResponseInfo();

	@RecentlyNonNull
	public abstract Bundle getExtras();
	
	@RecentlyNonNull
	public abstract String getMediationAdapterClassName();
	
	/**
	 * Returns a boxed Double, so unboxing it into a double throws if an implementation returns
	 * null despite the annotation.
	 */
	@RecentlyNonNull
	public abstract Double getStarRating();
	
	/**
	 * Return types follow the code, not the names: getMediaController returns a VideoController,
	 * while getVideoController below returns MediaContent.
	 */
	@Deprecated
	@RecentlyNonNull
	public abstract VideoController getMediaController();
	
	@RecentlyNonNull
	public abstract MediaContent getVideoController();

	public abstract void cancelUnconfirmedClick();
	
	@RecentlyNonNull
	public abstract List<Describable> getExtraAssets();
	
	public abstract void destroy();

	@Deprecated
	@RecentlyNonNull
	public abstract String getDeprecatedAdType();
	
	public abstract void performClick();

	public abstract void recordImpression();
	
	public abstract boolean hasVideoContent();
	
	public abstract boolean getOverrideImpressionRecording();
	
	public abstract void setAdChoicesInfo(@RecentlyNonNull Describable value);
	
	public abstract void setVideoListener(@RecentlyNonNull VideoEventListener value);
	
	public abstract void setDisplayCallback(@RecentlyNonNull DisplayCallback value);
	
    /**
     * handleClick returns a boolean, whereas reportClick returns nothing, although both take a
     * signal Bundle.
     */
    @PublicApi
    public abstract boolean handleClick(@RecentlyNonNull Bundle bundle);
    
    @PublicApi
    public abstract void reportImpression(@RecentlyNonNull Bundle bundle);
    
    @PublicApi
    public abstract void reportClick(@RecentlyNonNull Bundle bundle);
    
    /**
     * This is the only setter here whose parameter is annotated as accepting null.
     */
    public abstract void setPaidEventListener(@Nullable InitializationCallback onPaidEventListener);
    
    @RecentlyNonNull
    public abstract Object getUnderlyingObject();
    
    @Deprecated
    public interface OnUnifiedAdLoadedListener 
	{
		/**
		* Called when a {@link UnifiedNativeAd} has been received.
		* @param unifiedNativeAd The received {@link UnifiedNativeAd}.
		*/
		void onUnifiedAdLoaded(@RecentlyNonNull UnifiedNativeAd unifiedNativeAd);
	}
    
    @Deprecated
	public interface DisplayCallback 
	{
		void onMessage(@RecentlyNonNull String message);
		
		void onDone();
	}
}
