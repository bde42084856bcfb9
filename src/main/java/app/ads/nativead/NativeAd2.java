/*
 * Declares a native ad whose assets are looked up by string key: text, images and clicks by asset
 * name, plus a video controller, a media view, and cleanup through releaseResources and destroy.
 * Nested listeners report a ready ad or a clicked asset. The playback handler takes a view and has
 * a start call that returns a boolean.
 */
package app.ads.nativead;

import ads.client.api.VideoController;

import android.view.View;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.List;

public interface NativeAd2 {
    /**
     * Interface fields are implicitly public static final, so this key is one shared constant for
     * every implementation.
     */
    @RecentlyNonNull
    String VIDEO_MEDIA_VIEW_KEY = "_videoMediaView";

    @RecentlyNonNull
    public VideoController getVideoController();

    @RecentlyNullable
    public MediaView getMediaView();

    @RecentlyNullable
    public CharSequence getAssetText(@RecentlyNonNull String key);

    @RecentlyNullable
    public AdData.AdImage getAssetImage(@RecentlyNonNull String key);

    /**
     * May return null, so check for null before iterating over the names.
     */
    @RecentlyNullable
    public List<String> getAvailableAssetNames();

    @RecentlyNonNull public VideoPlaybackHandler getVideoPlaybackHandler();

    public void performAssetClick(@RecentlyNonNull String key);

    @RecentlyNullable
    public String getAdvertiserName();

    public void releaseResources();

    public void destroy();

    public interface AdReadyListener {
        void onAdReady(@RecentlyNonNull NativeAd2 nativeAd);
    }

    public interface AssetClickListener {
        void onAssetClicked(@RecentlyNonNull NativeAd2 nativeAd, @RecentlyNonNull String assetName);
    }
    public interface VideoPlaybackHandler {

        boolean start();

        void setView(@RecentlyNonNull View view);
    }
}
