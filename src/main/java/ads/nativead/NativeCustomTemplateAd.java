/*
 * Deprecated contract for a custom-template native ad whose assets are looked up by string key.
 * Text and images are fetched by name, alongside a media view, video content and controller, the
 * template id and the list of available asset names. Nested listeners deliver the loaded ad and
 * report a click on a named asset. VideoView binds a View and starts playback, returning a
 * boolean.
 */
package ads.nativead;

import ads.client.api.VideoController;

import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.formats.MediaView;

import java.util.List;

@Deprecated
public interface NativeCustomTemplateAd 
{
    @RecentlyNonNull
    public static final String VIDEO_MEDIA_VIEW_KEY = "_videoMediaView";
	
    @RecentlyNonNull
	public abstract NativeAd2.NativeAdImage getImage(@RecentlyNonNull String key);
    
    @RecentlyNonNull
	public abstract CharSequence getText(@RecentlyNonNull String key);
    
    @RecentlyNonNull
	public abstract MediaView getMediaView();
	
	/**
	 * Returns the nested VideoView type declared below, not an Android widget.
	 */
	@RecentlyNonNull
    VideoView getMediaContent();

	@RecentlyNonNull
	List<String> getAvailableAssetNames();
	
	@RecentlyNonNull
	String getCustomTemplateId();
	
	void performClick();
	
	void destroy();
	
    /**
     * Record that the asset corresponding to the provided {@code assetName} has been clicked.
     *
     * @param assetName The name of the asset which was clicked.
     */
	public abstract void performClickOnAsset(@RecentlyNonNull String assetName);
	
    @RecentlyNonNull
    VideoController getVideoController();
	
    public interface OnCustomClickListener
    {
        /**
         * Receives both the ad and the name of the clicked asset, the same kind of name that
         * performClickOnAsset takes.
         */
        void onCustomClick(@RecentlyNonNull NativeCustomTemplateAd customTemplateAd, @RecentlyNonNull String assetName);
    }
    
    public interface OnCustomTemplateLoadedListener
    {
        void onCustomTemplateLoaded(@RecentlyNonNull NativeCustomTemplateAd customTemplateAd);
    }
    
    public interface VideoView
    {
        void setView(@RecentlyNonNull View view);
        boolean start();
    }
}
