/*
 * Adapts an INativeAdDelegate to the NativeCustomTemplateAd API. The constructor tries once to
 * build a MediaView from a Context that the delegate supplies in wrapped form, and keeps it only
 * if the delegate registers it. Every other method forwards to the delegate and logs any
 * RemoteException, then returns null or simply returns, so callers see nulls instead of
 * exceptions. The video view is created lazily, and one video controller wrapper is reused across
 * calls.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.client.api.VideoController;
import ads.nativead.NativeAd2;
import ads.nativead.NativeCustomTemplateAd;

import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.Marked;

import com.google.android.gms.ads.formats.MediaView;

import java.util.List;

public final class UnifiedNativeAdWrapper implements NativeCustomTemplateAd {
    private final INativeAdDelegate delegate;
    private final MediaView mediaView;
    private NativeCustomTemplateAd.VideoView videoView;
    /**
     * One wrapper serves for the lifetime of this ad. getVideoController only swaps its inner
     * controller, so a caller holding this wrapper sees later updates.
     */
    private final VideoController videoController = new VideoController();

    @Marked
    public UnifiedNativeAdWrapper(INativeAdDelegate delegate) {
        MediaView mediaView = null;
        this.delegate = delegate;
        Context context = null;
        try {
            // A null wrapper or a failed remote call leaves context null. That skips MediaView
            // creation and leaves mediaView null.
            context = (Context) ObjectWrapperImpl.unwrap(delegate.getMediaViewWrapper());
        } catch (NullPointerException | RemoteException e) {
            Logger3.error("", e);
        }
        if (context != null) {
            MediaView mediaView2 = new MediaView(context);
            try {
                // the media view is only kept if the delegate accepts it
                if (true == delegate.registerMediaView(ObjectWrapperImpl.wrap(mediaView2))) {
                    mediaView = mediaView2;
                }
            } catch (RemoteException e2) {
                // A failed registration also yields no MediaView, so getMediaView then returns
                // null.
                Logger3.error("", e2);
                mediaView = null;
            }
        }
        this.mediaView = mediaView;
    }

    public final INativeAdDelegate getDelegate() {
        return this.delegate;
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final List<String> getAvailableAssetNames() {
        try {
            return this.delegate.getImageNamesList();
        } catch (RemoteException e) {
            Logger3.error("", e);
            // A null result can mean an empty answer from the delegate or a failed remote call.
            return null;
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final void performClick() {
        try {
            this.delegate.performClick();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final MediaView getMediaView() {
        return this.mediaView;
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final CharSequence getText(String str) {
        try {
            return this.delegate.getText(str);
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final NativeAd2.NativeAdImage getImage(String str) {
        try {
            AdImageSource nativeImage = this.delegate.getNativeImage(str);
            // A null source from the delegate and a failed call both give null. Otherwise the
            // source is wrapped in a new NativeAdImage on every call.
            if (nativeImage != null) {
                return new NativeAdImage(nativeImage);
            }
            return null;
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final NativeCustomTemplateAd.VideoView getMediaContent() {
        try {
            // The view is created at most once. If tracking is disabled, videoView stays null and
            // the check repeats on the next call, so a later true answer still creates it.
            if (this.videoView == null && this.delegate.isViewabilityTrackingEnabled()) {
                this.videoView = new ViewabilityTracker(this.delegate);
            }
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        return this.videoView;
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final void performClickOnAsset(String str) {
        try {
            this.delegate.performClickOnAsset(str);
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final String getCustomTemplateId() {
        try {
            return this.delegate.getAdvertiserName();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final void destroy() {
        try {
            // Code 15, which the ad's side (OmidSessionAdapter) runs as its destroy.
            this.delegate.performClick();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override // ads.nativead.NativeCustomTemplateAd
    public final VideoController getVideoController() {
        try {
            app.ads.internal.VideoController videoControllerHandle = this.delegate.getVideoControllerHandle();
            // A null handle keeps whatever controller was set before, so the returned wrapper may
            // still point at an earlier handle or at none.
            if (videoControllerHandle != null) {
                this.videoController.setController(videoControllerHandle);
            }
        } catch (RemoteException e) {
            Logger3.error("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }
}
