/*
 * Immutable bundle grouping an adapter loader, a signal result pair, a network client and a
 * listener binding, all exposed as public final fields set once by the constructor.
 */
package app.ads.internal;

/**
 * Container for ads dependencies.
 */
public final class ServiceDependencies implements DependencyBundle {
    public final AdapterLoader2 adapterLoader;
    public final AdRefPair signalResult;
    public final NetworkClient networkClient;
    public final ListenerBinding listenerBinding;

    public ServiceDependencies(AdapterLoader2 adapterLoader, AdRefPair signalResult, NetworkClient networkClient, ListenerBinding listenerBinding) {
        this.adapterLoader = adapterLoader;
        this.signalResult = signalResult;
        this.networkClient = networkClient;
        this.listenerBinding = listenerBinding;
    }
}
