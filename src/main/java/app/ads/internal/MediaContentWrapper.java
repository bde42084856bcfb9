package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.client.api.MediaContent;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * The app's view of a native ad's media (NativeAdWrapper3, RemoteNativeAd): each call goes to the
 * ad's IMediaContent; a failed call reads as no video, no image and zero times.
 */
public final class MediaContentWrapper implements MediaContent {
    private final IMediaContent content;
    private final ads.client.api.VideoController videoController = new ads.client.api.VideoController();

    public MediaContentWrapper(IMediaContent content) {
        this.content = content;
        try {
            this.videoController.setController(content.getVideoController());
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final boolean hasVideo() {
        try {
            return content.hasVideoContent();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return false;
        }
    }

    @Override
    @Nullable
    public final Drawable getMainImage() {
        try {
            ObjectWrapper wrapper = content.getMediaViewWrapper();
            return wrapper == null ? null : (Drawable) ObjectWrapperImpl.unwrap(wrapper);
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    @Override
    public final void setMainImage(@Nullable Drawable drawable) {
        try {
            content.setMediaViewWrapper(ObjectWrapperImpl.wrap(drawable));
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final float getAspectRatio() {
        try {
            return content.getAspectRatio();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return 0.0f;
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            return content.getCurrentTime();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return 0.0f;
        }
    }

    @Override
    public final float getDuration() {
        try {
            return content.getDuration();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return 0.0f;
        }
    }

    @Override
    public final ads.client.api.VideoController getVideoController() {
        return this.videoController;
    }
}
