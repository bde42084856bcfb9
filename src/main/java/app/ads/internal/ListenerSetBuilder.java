/*
 * Accumulates listeners for one ad, each paired with an Executor, into separate hash sets by
 * listener type, along with one optional event configuration. Every add method returns this so
 * calls can be chained. build passes the builder itself to ListenerRegistry. The static getters
 * then expose each set, and they return the builder's own sets rather than copies. A change made
 * to the builder after build can therefore be visible wherever those sets are held.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetBuilder {
    /**
     * Each element is a Binding of a listener to an executor. Because these are HashSets, whether
     * adding the same listener twice keeps one entry or two depends on how Binding defines
     * equality.
     */
    private final Set<Binding<EventListener>> eventListeners;
    private final Set<Binding<AdLoadCallback>> adLoadCallbacks;
    private final Set<Binding<ClickListener>> clickListeners;
    private final Set<Binding<AdOverlayListener>> adOverlayListeners;
    private final Set<Binding<Pausable>> pausables;
    private final Set<Binding<AdEventListener>> adEventListeners;
    /**
     * This set holds CloseCallback bindings and is filled only by addSignalSpec.
     */
    private final Set<Binding<CloseCallback>> signalSpecs;
    private final Set<Binding<EventListener3>> eventListener3Bindings;
    private final Set<Binding<DeprecatedStub>> deprecatedStubs;
    private final Set<Binding<EventLogger3>> eventLoggers;
    private final Set<Binding<AdLifecycleListener>> adLifecycleListeners;
    private final Set<Binding<StatusCallback>> statusCallbacks;
    /**
     * This is the only non-set state. It stays null until setEventConfiguration is called, and
     * getEventConfiguration returns null until then.
     */
    private ResultCallback9 eventConfiguration;
    private final Set<Binding<OverlayLifecycleListener>> overlayLifecycleListeners;

    /**
     * All thirteen sets start empty, so every getter returns a non-null set even if no listener of
     * that type was added.
     */
    public ListenerSetBuilder() {
        eventListeners = new HashSet();
        adLoadCallbacks = new HashSet();
        clickListeners = new HashSet();
        adOverlayListeners = new HashSet();
        pausables = new HashSet();
        adEventListeners = new HashSet();
        signalSpecs = new HashSet();
        eventListener3Bindings = new HashSet();
        deprecatedStubs = new HashSet();
        eventLoggers = new HashSet();
        adLifecycleListeners = new HashSet();
        statusCallbacks = new HashSet();
        overlayLifecycleListeners = new HashSet();
    }

    /**
     * Each add method wraps the listener and executor in a new Binding and adds it to the matching
     * set.
     */
    public final ListenerSetBuilder addAdEventListener(AdEventListener adEventListener, Executor executor) {
        adEventListeners.add(new Binding<>(adEventListener, executor));
        return this;
    }

    public final ListenerSetBuilder addAdOverlayListener(AdOverlayListener adOverlayListener, Executor executor) {
        adOverlayListeners.add(new Binding<>(adOverlayListener, executor));
        return this;
    }

    public final ListenerSetBuilder addSignalSpec(CloseCallback signalSpec, Executor executor) {
        signalSpecs.add(new Binding<>(signalSpec, executor));
        return this;
    }

    public final ListenerSetBuilder addEventListener3(EventListener3 eventListener3, Executor executor) {
        eventListener3Bindings.add(new Binding<>(eventListener3, executor));
        return this;
    }

    public final ListenerSetBuilder addEventLogger(EventLogger3 eventLogger, Executor executor) {
        eventLoggers.add(new Binding<>(eventLogger, executor));
        return this;
    }

    public final ListenerSetBuilder addAdLifecycleListener(AdLifecycleListener adLifecycleListener, Executor executor) {
        adLifecycleListeners.add(new Binding<>(adLifecycleListener, executor));
        return this;
    }

    public final ListenerSetBuilder addClickListener(ClickListener clickListener, Executor executor) {
        clickListeners.add(new Binding<>(clickListener, executor));
        return this;
    }

    public final ListenerSetBuilder addPausable(Pausable pausable, Executor executor) {
        pausables.add(new Binding<>(pausable, executor));
        return this;
    }

    public final ListenerSetBuilder addOverlayLifecycleListener(OverlayLifecycleListener overlayLifecycleListener, Executor executor) {
        overlayLifecycleListeners.add(new Binding<>(overlayLifecycleListener, executor));
        return this;
    }

    public final ListenerSetBuilder addStatusCallback(StatusCallback statusCallback, Executor executor) {
        statusCallbacks.add(new Binding<>(statusCallback, executor));
        return this;
    }

    /**
     * The registry receives the builder itself, along with null, and reads everything through the
     * static getters below. The builder should therefore be fully populated before this call.
     */
    public final ListenerRegistry build() {
        return new ListenerRegistry(this, null);
    }

    public final ListenerSetBuilder addAdLoadCallback(AdLoadCallback adLoadCallback, Executor executor) {
        adLoadCallbacks.add(new Binding<>(adLoadCallback, executor));
        return this;
    }

    /**
     * The getters are static and take the builder as an argument. Each returns the live, mutable
     * set.
     */
    public static Set getAdLoadCallbacks(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.adLoadCallbacks;
    }

    public static Set getClickListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.clickListeners;
    }

    public static Set getPausables(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.pausables;
    }

    public static Set getAdOverlayListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.adOverlayListeners;
    }

    public static Set getAdEventListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.adEventListeners;
    }

    public static Set getSignalSpecs(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.signalSpecs;
    }

    public static Set getEventLoggers(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.eventLoggers;
    }

    public static Set getEventListener3Bindings(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.eventListener3Bindings;
    }

    public static Set getEventListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.eventListeners;
    }

    public static Set getAdLifecycleListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.adLifecycleListeners;
    }

    public static Set getDeprecatedStubs(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.deprecatedStubs;
    }

    public static ResultCallback9 getEventConfiguration(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.eventConfiguration;
    }

    public static Set getStatusCallbacks(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.statusCallbacks;
    }

    public static Set getOverlayLifecycleListeners(ListenerSetBuilder listenerSetBuilder) {
        return listenerSetBuilder.overlayLifecycleListeners;
    }

    /**
     * Calling this again replaces the earlier configuration instead of adding to it.
     */
    public final ListenerSetBuilder setEventConfiguration(ResultCallback9 eventConfiguration) {
        this.eventConfiguration = eventConfiguration;
        return this;
    }
}
