/*
 * Abstract contract for subclasses that supply AdViewContainer loaders and cache handlers, a
 * listener broadcaster, and components built from an AppModule.
 */
package app.ads.internal;

public abstract class KeyTypeRegistry {
    public abstract AdLoader2<AdViewContainer> getRegistry();
    public abstract CacheRequestHandler<AdViewContainer> getPrimitiveSet();
    public abstract ComponentHolder2 createPrimitive(AppModule appModule, SignalModule signalModule);
    public abstract ListenerBroadcaster2 getListenerBroadcaster();
    public abstract TaskComponent createKeyHandle(AppModule appModule, TaskPair taskPair);
}
