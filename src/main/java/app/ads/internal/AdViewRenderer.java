/*
 * Builds an AdViewContainer in steps on a background executor. loadAd creates an AdWebView2 sized
 * from the NetworkClient and wraps it in a FrameLayout. It then builds a component graph through
 * KeyTypeRegistry, wires ad events to the view and starts navigation with
 * ConfiguredEngine.configure. The returned future takes its value from TaskResultFunction once
 * that navigation completes. canLoad accepts a client only when it carries a request URL.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzak;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzbqa;
import com.google.android.gms.internal.ads.zzckw;
import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;

public final class AdViewRenderer implements AdLoaderStrategy<AdViewContainer> {
    private final AdAdapter adConfig;
    private final AdViewFactory adapterFactory;
    private final KeyTypeRegistry adLoaderFactory;
    private final Transformer<NetworkClient, zzak> adInfoMapper;
    private final Context context;
    private final Executor executor;

    @Override
    public final ListenableFuture<AdViewContainer> loadAd(AdRefPair signalResult, NetworkClient networkClient) {
        // Chaining onto an immediate future runs the whole setup as an asynchronous step on
        // executor, not inline on the caller's thread.
        return Futures.transformAsync(Futures.immediateFuture(null), unused -> {
            zzyx adSize = AdSizes.buildAdSizes(context, networkClient.adSizes);
            AdWebView2 adWebView = adapterFactory.createAdWebView(adSize, networkClient, signalResult.adRef.adapter);
            adWebView.setAdData(networkClient.adData);
            FrameLayout layout;
            // The zzbqa layout is chosen only when both the signalKey config flag and the client's
            // useNativeLayout are true. In every other case a zzckw wraps the view together with
            // the info that adInfoMapper derives from the client.
            if (ConfigManager.getInstance().get(SignalKeyConstants.signalKey).booleanValue() && networkClient.useNativeLayout) {
                layout = zzbqa.OooO00o(this.context, (View) adWebView, networkClient);
            } else {
                Context context = this.context;
                zzak adInfo = adInfoMapper.apply(networkClient);
                View view = (View) adWebView;
                layout = new zzckw(context, view, adInfo);
            }
            // The graph receives two modules. One is built from the signal result and the client.
            // The other carries the layout, the web view, a supplier over that view and the size
            // converted back through AdSizes.fromAdSize.
            ComponentHolder2 Componentholder2 = adLoaderFactory.createPrimitive(new AppModule(signalResult, networkClient, null), new SignalModule(layout, adWebView, GlSupplierAdapter.of(adWebView), AdSizes.fromAdSize(adSize)));
            // The clock is set up on the view before any listener is attached or navigation
            // starts.
            Componentholder2.getClock().setup(adWebView, false, null);
            ListenerBroadcaster listenerBroadcaster = Componentholder2.getListenerBroadcaster();
            AdEventForwarder2 adEventForwarder = new AdEventForwarder2(adWebView);
            ListeningExecutor uiExecutor = ThreadPools.uiExecutor;
            // Events from the component's broadcaster reach the web view through AdEventForwarder2
            // and are delivered on the UI executor.
            listenerBroadcaster.addListener(adEventForwarder, uiExecutor);
            Componentholder2.getClock();
            // Navigation reads timeout and url from requestInfo. canLoad reports false when either
            // requestInfo or its url is null, so this step expects both to be present.
            ListenableFuture requestNavigation = ConfiguredEngine.configure(adWebView, networkClient.requestInfo.timeout, networkClient.requestInfo.url);
            // The CallbackRunnable is attached only for clients that set useCallback. The render
            // listener below is attached in every case.
            if (networkClient.useCallback) {
                requestNavigation.addListener(CallbackRunnable.create(adWebView), executor);
            }
            // Once the page has rendered, hand the initial playback state to the video controller.
            requestNavigation.addListener(() -> {
                adWebView.onRendered();
                VideoPlaybackController playbackController = adWebView.getVideoPlaybackController();
                zzady initialState = adConfig.requestOptions;
                // Either the request options or the view's playback controller may be null, and if
                // either is missing no initial state is set.
                if (initialState != null && playbackController != null) {
                    playbackController.setInitialState(initialState);
                }
            }, executor);
            // The result is mapped on the UI executor, with TaskResultFunction holding the
            // component graph built above.
            return Futures.transform(requestNavigation, new TaskResultFunction(Componentholder2), uiExecutor);
        }, executor);
    }

    @Override
    public final boolean canLoad(AdRefPair signalResult, NetworkClient networkClient) {
        // This is true only when requestInfo and its url are both non-null. For example, a client
        // that has requestInfo but a null url is rejected.
        return (networkClient.requestInfo == null || networkClient.requestInfo.url == null) ? false : true;
    }

    public AdViewRenderer(KeyTypeRegistry adLoaderFactory, Context context, Executor executor, AdViewFactory adapterFactory, AdAdapter adConfig, Transformer<NetworkClient, zzak> adInfoMapper) {
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.adConfig = adConfig;
        this.adInfoMapper = adInfoMapper;
    }
}
