package app.ads.internal;

/** Told when a signal is ready (SignalListenerSet forwards onSignal to each listener of its set). */
public interface SignalListener {
    void onSignal();
}
