package app.ads.internal;

/**
 * Base of the per-ad task component that {@link SignalGenerator#createSignalTask} builds
 * (RootComponent). Its own accessors are the ones RootComponent overrides; the broadcaster getters
 * of {@link BroadcasterComponent} hand on to them.
 */
public abstract class ComponentBase extends BroadcasterComponent {

    public abstract ListenerSetBroadcaster pauseResumeHandler();

    public abstract ListenerBroadcaster listenerBroadcaster();

    public abstract OverlayEventBroadcaster eventDispatcher();

    public abstract ClickListenerBroadcaster clickListenerBroadcaster();

    public abstract LifecycleNotifier lifecycleNotifier();

    public abstract RewardedAd adRuntime();

    public abstract ForwardingLifecycle forwardingLifecycle();

    public abstract EventSet eventSet();

    public abstract ConfiguredEngine configuredEngine();

    public abstract ForwardingTaskAdapter createSwitchboard();

    public abstract InterstitialCallbackAdapter interstitialCallbackAdapter();

    public abstract RenderAdapter renderAdapter();

    public abstract SignalNotifier signalNotifier();

    public abstract TaskAdapter taskAdapter();

    /** The loaded ad the loaders return (chosen: the runtime this task builds). */
    public final RewardedAd getResult() {
        return adRuntime();
    }

    /** The loaded ad's adapter events, which AdRequestHandler2 hands the listener proxy. */
    public final AdEventListener6 getSignalResult() {
        return new ForwarderEventListener(getAdListenerForwarder());
    }

    /** The click broadcaster, as AdClickListener2 reads it. */
    public final ClickListenerBroadcaster getListener() {
        return clickListenerBroadcaster();
    }

    @Override
    public final OverlayEventBroadcaster getEventDispatcher() {
        return eventDispatcher();
    }

    @Override
    public final ClickListenerBroadcaster getClickListenerBroadcaster() {
        return clickListenerBroadcaster();
    }

    @Override
    public final LifecycleNotifier getLifecycleNotifier() {
        return lifecycleNotifier();
    }

    @Override
    public final AdListenerForwarder3 getAdListenerForwarder() {
        return interstitialCallbackAdapter();
    }

    @Override
    public final SignalNotifier getSignalNotifier() {
        return signalNotifier();
    }

    @Override
    public final ListenerBroadcaster getListenerBroadcaster() {
        return listenerBroadcaster();
    }

    // Chosen: the task component builds no video helper (RootComponent overrides none).
    @Override
    public final VideoAdHelper getVideoAdHelper() {
        throw new UnsupportedOperationException();
    }
}
