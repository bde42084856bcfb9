package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

/** The native ad's media content served from its delegate (AdsComponent2's content holder). */
public final class DelegateMediaContent extends InterfaceBinderBase implements IMediaContent {
    private final NativeAdDelegateImpl delegate;
    @Nullable private OnMediaContentChangedListenerProxy listener;

    public DelegateMediaContent(NativeAdDelegateImpl delegate) {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        this.delegate = delegate;
    }

    @Override
    public final float getAspectRatio() {
        return delegate.getAspectRatio();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        VideoController video = delegate.getMediaContent();
        return video == null ? 0.0f : video.getCurrentTime();
    }

    @Override
    public final float getDuration() throws RemoteException {
        VideoController video = delegate.getMediaContent();
        return video == null ? 0.0f : video.getDuration();
    }

    @Override
    @Nullable
    public final ObjectWrapper getMediaViewWrapper() {
        return delegate.getMediaContentImage();
    }

    @Override
    @Nullable
    public final VideoController getVideoController() {
        return delegate.getMediaContent();
    }

    @Override
    public final boolean hasVideoContent() {
        return delegate.getMediaContent() != null;
    }

    @Override
    public final void setMediaContentChangedListener(OnMediaContentChangedListenerProxy listener) {
        this.listener = listener;
    }

    @Override
    public final void setMediaViewWrapper(ObjectWrapper wrapper) throws RemoteException {
        delegate.setMediaContentImage(wrapper);
        if (listener != null) {
            listener.onMediaContentChanged();
        }
    }
}
