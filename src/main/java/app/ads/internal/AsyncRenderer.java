/*
 * Renders a native ad into a web view on the supplied executor rather than on the caller's thread.
 * loadAd builds the view, its size request and an ad component from the response pair and network
 * config. It registers a render callback, then loads the configured content into the view. It maps
 * the finished load to the component's result on the UI executor. canLoad makes this strategy
 * apply only when render settings carry content.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;

public final class AsyncRenderer implements AdLoaderStrategy<NativeAdViewState> {
        private final Context context;
        private final AbstractRequestFactory cacheStore;
        private final Executor executor;
        private final AdViewFactory viewFactory;

        @Override
        public final ListenableFuture<NativeAdViewState> loadAd(AdRefPair pair, NetworkClient config) {
            // Chaining from an already completed future moves all view and component setup onto
            // the supplied executor, so loadAd itself returns at once.
            return Futures.transformAsync(Futures.immediateFuture(null), input -> {
                zzyx adSize = AdSizes.buildAdSizes(context, config.adSizes);
                AdWebView2 webView = viewFactory.createView(adSize, config, pair.response.common);
                AbstractRequestFactory factory = cacheStore;
                AppModule adConfig = new AppModule(pair, config, null);
                AdSizeRequest sizeRequest = AdSizes.fromAdSize(adSize);
                int displayMode = config.displayMode;
                boolean overlayEnabled = config.overlayEnabled;
                boolean fullWidth = config.fullWidth;
                View view = (View) webView;
                BaseConfig component = factory.createComponent(adConfig, new AdViewHolder(view, webView, sizeRequest, displayMode, overlayEnabled, fullWidth));
                component.getOptions().setup(webView, false, null);
                ListenerBroadcaster listeners = component.getListenerBroadcaster();
                AdRenderCallback renderCallback = new AdRenderCallback(webView);
                ListeningExecutor uiExecutor = ThreadPools.uiExecutor;
                // The render callback is registered with the UI executor, so it is notified on
                // that thread.
                listeners.addListener(renderCallback, uiExecutor);
                component.getOptions();
                RenderSettings settings = config.renderSettings;
                // The returned future finishes only after the content load does. ValueExtractor
                // then turns that outcome into the component's value, running on the UI executor.
                return Futures.transform(ConfiguredEngine.loadContent(webView, settings.baseUrl, settings.content), new ValueExtractor(component), uiExecutor);
            }, executor);
        }

        @Override
        public final boolean canLoad(AdRefPair pair, NetworkClient config) {
            RenderSettings settings = config.renderSettings;
            // loadAd reads settings.baseUrl and settings.content, so it relies on this check
            // holding before it is called.
            return settings != null && settings.content != null;
        }

        public AsyncRenderer(AbstractRequestFactory cacheStore, Context context, Executor executor, AdViewFactory viewFactory) {
            this.context = context;
            this.cacheStore = cacheStore;
            this.executor = executor;
            this.viewFactory = viewFactory;
        }
    }
