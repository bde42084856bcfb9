package app.ads.internal;

/** What ListenerHolder.dispatch tells, when one is set. */
public interface DispatchListener {
    void onDispatch();
}
