package app.ads.internal;

/** Binds the ad task's overlay presenter as a listener of the ad's creation (RootComponent's view listeners). */
final class SessionHandlerBindings {
    private SessionHandlerBindings() {
    }

    static Binding<AdCreationListener> bind(AdEventListener4 presenter) {
        // chosen: the background executor, as the task's SingletonFactory bindings use
        return new Binding<>(presenter, ThreadPools.defaultExecutor);
    }
}
