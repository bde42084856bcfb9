package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ads.compat.BundleStore;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.concurrent.Executor;

/**
 * Places a native ad's views in the ad view it is bound to (AdsComponent2: NativeAdImpl's view
 * binder, and the container check of the custom-template OMID adapter): the media view (the
 * adapter mapper's, else the delegate's) goes into the bridge's media view, the attribution view
 * into its overlay frame, and a custom template's web view into the container it registers.
 */
public final class AdComponents implements AdViewBinder, ContainerValidator {
    private final BundleStore clientState;
    private final AdAdapter adapter;
    private final AccountStore accountStore;
    private final NativeAdDelegateImpl delegate;
    private final DataComponent contentFactory;
    private final SignalsComponent imageFactory;
    private final Executor executor;
    private final ListeningExecutor defaultExecutor;
    private final ContentHolder2 mediaContent;

    public AdComponents(BundleStore clientState, AdAdapter adapter, AccountStore accountStore, NativeAdDelegateImpl delegate,
            DataComponent contentFactory, SignalsComponent imageFactory, Executor executor, ListeningExecutor defaultExecutor,
            ContentHolder2 mediaContent) {
        this.clientState = clientState;
        this.adapter = adapter;
        this.accountStore = accountStore;
        this.delegate = delegate;
        this.contentFactory = contentFactory;
        this.imageFactory = imageFactory;
        this.executor = executor;
        this.defaultExecutor = defaultExecutor;
        this.mediaContent = mediaContent;
    }

    private static void place(@Nullable View view, @Nullable ViewGroup container) {
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public final void bind(NativeAdViewBridge bridge) {
        ObjectWrapper mediaWrapper = bridge.getMediaView();
        Object mediaContainer = mediaWrapper == null ? null : ObjectWrapperImpl.unwrap(mediaWrapper);
        if (mediaContainer instanceof ViewGroup) {
            View media = contentFactory.getMediaView();
            place(media != null ? media : delegate.getMediaView(), (ViewGroup) mediaContainer);
        }
        View attribution = imageFactory.getAttributionView();
        // A view holder's bridge has no overlay frame.
        if (attribution != null && bridge.getOverlayFrame() != null
                && attribution.getParent() != bridge.getOverlayFrame()) {
            if (attribution.getParent() instanceof ViewGroup) {
                ((ViewGroup) attribution.getParent()).removeView(attribution);
            }
            bridge.getOverlayFrame().addView(attribution);
        }
    }

    @Override
    public final void onClick(NativeAdViewBridge bridge) {
        // The views stay where bind put them: a click changes nothing here.
    }

    @Override
    public final void onImpression(NativeAdViewBridge bridge) {
        // The views stay where bind put them: an impression changes nothing here.
    }

    @Override
    public final boolean validate(ViewGroup container) {
        AdWebView2 webView = delegate.getWebView();
        if (webView == null) {
            return false;
        }
        place(webView.getView(), container);
        return true;
    }
}
