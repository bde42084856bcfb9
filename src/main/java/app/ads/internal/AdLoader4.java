/*
 * Loads an ad by creating an ad web view, wiring it into a component built by adLoaderFactory, and
 * loading the render settings' base URL and content into it. canLoad is the gate: loadAd reads
 * renderSettings without checking for null, so it relies on canLoad having returned true. loadAd
 * runs view creation and wiring on executor, then maps the content-load future through
 * PauseFunction. Whatever the outcome, a task built from the RunnableTarget runs when the returned
 * future completes.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class AdLoader4 implements AdLoaderStrategy<LoadedAd> {

    private final Context context;
    private final AdAdapter requestFactory;

    private final SignalGenerator adLoaderFactory;
    private final Executor executor;
    private final zzbbq versionInfo;
    private final AdViewFactory signalsProvider;
    private final ToggleState listener;
    /**
     * Read once in the constructor, so a later config change does not affect this instance. It
     * both goes to OverlayLauncher2 and decides whether listener reaches engine setup.
     */
    private final boolean listenerEnabled;
    public AdLoader4(Context context, zzbbq versionInfo, AdAdapter adAdapter, Executor executor, SignalGenerator adLoaderFactory, AdViewFactory webViewFactory, ToggleState toggleState) {
        this.context = context;
        this.requestFactory = adAdapter;
        this.adLoaderFactory = adLoaderFactory;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalsProvider = webViewFactory;
        this.listener = toggleState;

        SignalKeys<Boolean> signalKeys = SignalKeyConstants.TOGGLE_STATE_ENABLED;
        // Unboxing with booleanValue() throws NullPointerException if the config lookup yields
        // null.
        this.listenerEnabled = ConfigManager.getInstance().get(signalKeys).booleanValue();
    }

    @Override
    public final boolean canLoad(AdRefPair signalResult, NetworkClient networkClient) {
        RenderSettings renderSpec = networkClient.renderSettings;
        // True only when both renderSettings and its content are non-null, e.g. a client with
        // settings but null content gives false.
        return (renderSpec == null || renderSpec.content == null) ? false : true;
    }

    @Override
    public final ListenableFuture<LoadedAd> loadAd(AdRefPair signalResult, NetworkClient networkClient) {

        // Created outside the async body so the completion listener below can reach it even if the
        // body throws before attaching anything.
        RunnableTarget target = new RunnableTarget();


        // Chaining from an already completed future moves the body below onto this.executor
        // instead of the caller's thread.
        ListenableFuture<LoadedAd> transformAsync = Futures.transformAsync(

                Futures.immediateFuture(null),

                ignored -> {

                    final AdWebView2 signalGenerator = this.signalsProvider.createView(
                            this.requestFactory.adSize, networkClient, signalResult.response.common);


                    signalGenerator.setAdData(networkClient.adData);


                    // The cast requires the created view to be an android View at runtime.
                    target.attach(this.context, (View) signalGenerator);


                    // Handed to OverlayLauncher2 before the component exists and filled just after
                    // it is built, because the component is itself built from that launcher.
                    SettableFuture<ComponentBase> settableFuture = new SettableFuture<>();


                    final SignalGenerator signalGenerator1 = this.adLoaderFactory;


                    final ComponentBase dependencies = signalGenerator1.createSignalTask(


                            new AppModule(

                                    signalResult,


                                    networkClient,
                                    null),
                            new AdsModule(



                                    new OverlayLauncher2(

                                            this.context, this.versionInfo,


                                            settableFuture,


                                            networkClient, signalGenerator,

                                            this.requestFactory, this.listenerEnabled,
                                            this.listener,
                                            null),
                                    signalGenerator));

                    settableFuture.setValue(dependencies);
                    // View cleanup is scheduled on the UI executor when the component's lifecycle
                    // notifier fires.
                    dependencies.getLifecycleNotifier().addListener(
                            new ViewCleanupListener(signalGenerator),
                            ThreadPools.uiExecutor);

                    final ConfiguredEngine animator = dependencies.configuredEngine();

                    // With the toggle off, setup receives null instead of the listener.
                    final ToggleState activeListener = this.listenerEnabled ? this.listener : null;
                    animator.setup(signalGenerator, true, activeListener);
                    signalGenerator.addMessageHandler(RewardGmsgHandler.PATH, new RewardGmsgHandler(dependencies.eventSet()));


                    dependencies.configuredEngine();
                    RenderSettings renderSpec = networkClient.renderSettings;


                    // PauseFunction receives this loader, the view, the client and the component
                    // to turn the load result into a LoadedAd on executor.
                    return Futures.transform(

                            ConfiguredEngine.loadContent(signalGenerator, renderSpec.baseUrl, renderSpec.content),
                            new PauseFunction(this, signalGenerator, networkClient, dependencies),


                            this.executor);
                },
                this.executor);


        transformAsync.addListener(RunnableTask.create(target), this.executor);
        return transformAsync;
    }
}
