package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzdrl;
import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;

/**
 * Builds the banner's view container (AdsComponent6): the rendered ad view of one response, whose
 * start hands the lazily built ad-view manager (AdViewWrapper) to the loader's publisher-view
 * listener.
 */
public final class AdViewContainerFactory implements Provider2<AdViewContainer> {
    private final Provider3<AdRequestComponents> componentsProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<ThrowingSupplier> videoControllerProvider;
    private final Provider3<View> viewProvider;
    private final Provider3<AdWebView2> webViewProvider;
    private final Provider3<AdSizeRequest> sizeProvider;
    private final Provider3<ServiceConfig> serviceConfigProvider;
    private final Provider3<SignalNotifier> impressionNotifierProvider;
    private final Provider3<AdViewWrapper> loaderProvider;
    private final Provider3<Executor> executorProvider;

    public AdViewContainerFactory(Provider3<AdRequestComponents> componentsProvider, Provider3<Context> contextProvider,
            Provider3<ThrowingSupplier> videoControllerProvider, Provider3<View> viewProvider, Provider3<AdWebView2> webViewProvider,
            Provider3<AdSizeRequest> sizeProvider, Provider3<ServiceConfig> serviceConfigProvider,
            Provider3<SignalNotifier> impressionNotifierProvider, Provider3<AdViewWrapper> loaderProvider, Provider3<Executor> executorProvider) {
        this.componentsProvider = componentsProvider;
        this.contextProvider = contextProvider;
        this.videoControllerProvider = videoControllerProvider;
        this.viewProvider = viewProvider;
        this.webViewProvider = webViewProvider;
        this.sizeProvider = sizeProvider;
        this.serviceConfigProvider = serviceConfigProvider;
        this.impressionNotifierProvider = impressionNotifierProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }

    public static AdViewContainer create(AdRequestComponents components, Context context, ThrowingSupplier videoController, View view,
            @Nullable AdWebView2 webView, AdSizeRequest size, ServiceConfig serviceConfig, SignalNotifier impressionNotifier,
            LazyValue<AdViewWrapper> loader, Executor executor) {
        // The web view is not kept: the container shows the slot's view and reads its video controller.
        return new Container(components, context, videoController, view, size, serviceConfig, impressionNotifier, loader, executor);
    }

    @Override
    public final AdViewContainer get() {
        return create(componentsProvider.get(), contextProvider.get(), videoControllerProvider.get(), viewProvider.get(),
                webViewProvider.get(), sizeProvider.get(), serviceConfigProvider.get(), impressionNotifierProvider.get(),
                Providers.lazy(loaderProvider), executorProvider.get());
    }

    private static final class Container extends AdViewContainer {
        private final Context context;
        private final ThrowingSupplier videoController;
        private final View view;
        private final AdSizeRequest size;
        private final ServiceConfig serviceConfig;
        private final SignalNotifier impressionNotifier;
        private final LazyValue<AdViewWrapper> loader;
        private final Executor executor;

        Container(AdRequestComponents components, Context context, ThrowingSupplier videoController, View view,
                AdSizeRequest size, ServiceConfig serviceConfig, SignalNotifier impressionNotifier,
                LazyValue<AdViewWrapper> loader, Executor executor) {
            super(components);
            this.context = context;
            this.videoController = videoController;
            this.view = view;
            this.size = size;
            this.serviceConfig = serviceConfig;
            this.impressionNotifier = impressionNotifier;
            this.loader = loader;
            this.executor = executor;
        }

        /** The ad view keeps at least the new size inside its group (as AdViewWrapper sizes its frame). */
        @Override
        public final void bindAdView(ViewGroup viewGroup, zzyx options) {
            if (viewGroup == null || options == null) {
                return;
            }
            viewGroup.setMinimumHeight(options.Oooooo);
            viewGroup.setMinimumWidth(options.o0OoOo0);
        }

        /** Chosen: 0, as RunOnceAdViewContainer; nothing reads a container's layout id. */
        @Override
        public final int getLayoutId() {
            return 0;
        }

        /** Chosen: the manual impression (BannerAdManager2.recordManualImpression) fires the impression loaders once. */
        @Override
        public final void onDetach() {
            impressionNotifier.notifyListeners();
        }

        /**
         * The load callback's call once the ad is in place: its listeners hear that it has loaded
         * (AdRequestContext.onDestroy, as LoadedAd.show), and the ad-view manager goes to the
         * publisher-view listener of the loader, if one was set.
         */
        @Override
        public final void start() {
            onDestroy();
            executor.execute(() -> {
                PublisherAdViewLoadedListener listener = serviceConfig.getExtraInfo();
                if (listener == null) {
                    return;
                }
                try {
                    // Chosen: the wrapper carries the context the ad view was built in.
                    listener.onPublisherAdViewLoaded(loader.get(), ObjectWrapperImpl.wrap(context));
                } catch (RemoteException e) {
                    Logger3.error("#007 Could not call remote method.", e);
                }
            });
        }

        @Override
        @Nullable
        public final VideoController getAdSize() {
            try {
                return videoController.get();
            } catch (zzdrl e) {
                return null;
            }
        }

        @Override
        public final View getAdView() {
            return view;
        }

        @Override
        public final AdSizeRequest getPrimaryCard() {
            return size;
        }

        /** Chosen: a banner renders one size, so there is no second card (BannerAdManager2 then keeps its own size). */
        @Override
        public final AdSizeRequest getSecondaryCard() {
            return null;
        }
    }
}
