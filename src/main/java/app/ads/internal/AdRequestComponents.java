/*
 * Bundles the objects tied to one ad request into one immutable holder: a signal result pair, a
 * network client, two listener groups, an optional result callback, the mediation response, an
 * adapter dispatcher and a listener set. Each field is set once in the constructor and read
 * through static accessors that take the holder as their argument, so callers can pass one holder
 * around instead of eight references. The constructor checks none of its arguments for null; only
 * the result callback is marked nullable.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class AdRequestComponents {

    private final AdRefPair signalResult;

    private final NetworkClient sourceConfig;
    private final AdLifecycleBroadcaster adListenerGroup;
    private final EventListenerCollection adCallbackGroup;
    /**
     * May be null, as the constructor annotation allows; getResultCallback hands it back
     * unchanged, so callers must check before using it.
     */
    private final ResultCallback9 resultCallback;

    private final MediationAdResponse mediationAdResponse;
    private final MediationAdapterDispatcher dispatcher;
    private final EventListenerSet listenerSet;

    public AdRequestComponents(
            final AdRefPair signalResult,
            final NetworkClient sourceConfig,
            final AdLifecycleBroadcaster adListenerGroup,
            final EventListenerCollection adCallbackGroup,
            @Nullable final ResultCallback9 resultCallback,
            final MediationAdResponse mediationAdResponse,
            final MediationAdapterDispatcher dispatcher,
            final EventListenerSet listenerSet) {
        this.signalResult = signalResult;
        this.sourceConfig = sourceConfig;
        this.adListenerGroup = adListenerGroup;
        this.adCallbackGroup = adCallbackGroup;
        this.resultCallback = resultCallback;
        this.mediationAdResponse = mediationAdResponse;
        this.dispatcher = dispatcher;
        this.listenerSet = listenerSet;
    }

    /**
     * Each static accessor reads the field straight off the given holder, so passing a null holder
     * throws NullPointerException.
     */
    public static AdRefPair getSignals(AdRequestComponents components) {
        return components.signalResult;
    }

    public static NetworkClient getSourceConfig(AdRequestComponents components) {
        return components.sourceConfig;
    }

    public static AdLifecycleBroadcaster getAdListenerGroup(AdRequestComponents components) {
        return components.adListenerGroup;
    }

    public static EventListenerCollection getAdCallbackGroup(AdRequestComponents components) {
        return components.adCallbackGroup;
    }

    public static MediationAdResponse getMediationAdResponse(AdRequestComponents components) {
        return components.mediationAdResponse;
    }

    public static ResultCallback9 getResultCallback(AdRequestComponents components) {
        return components.resultCallback;
    }

    public static MediationAdapterDispatcher getDispatcher(AdRequestComponents components) {
        return components.dispatcher;
    }

    public static EventListenerSet getListenerSet(AdRequestComponents components) {
        return components.listenerSet;
    }

}
