package app.ads.internal;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * The instream ad a native ad of template 7 hands its listener (NativeAdImpl): its video and media
 * come from the native ad's delegate, and it shows the delegate's web view in the container given.
 */
public final class NativeAdHandler extends InstreamAdStub {
    private final NativeAdImpl nativeAd;
    private final NativeAdDelegateImpl delegate;
    private boolean destroyed;

    public NativeAdHandler(NativeAdImpl nativeAd, NativeAdDelegateImpl delegate) {
        this.nativeAd = nativeAd;
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final VideoController getConfig() {
        return destroyed ? null : delegate.getMediaContent();
    }

    @Override
    @Nullable
    public final IMediaContent getInfo() {
        return destroyed ? null : new DelegateMediaContent(delegate);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper) throws RemoteException {
        onAdResult(wrapper, null);
    }

    @Override
    public final void onAdResult(ObjectWrapper wrapper, @Nullable AdCallback callback) throws RemoteException {
        Object container = ObjectWrapperImpl.unwrap(wrapper);
        AdWebView2 webView = delegate.getWebView();
        // Chosen failure codes: 2 once destroyed, 0 when there is no web view or no container to show it in.
        if (destroyed) {
            Logger3.error("Instream ad can not be shown after destroy().");
            if (callback != null) {
                callback.onFailure(2);
            }
            return;
        }
        if (webView == null || !(container instanceof ViewGroup)) {
            Logger3.error("Instream ad has no web view or no container to show it in.");
            if (callback != null) {
                callback.onFailure(0);
            }
            return;
        }
        View view = webView.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) container).addView(view);
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        nativeAd.onDestroy();
    }
}
