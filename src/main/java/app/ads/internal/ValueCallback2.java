package app.ads.internal;

/** Writes one signal into the value a collector hands it (SignalCollector3's ResultDispatcher). */
public interface ValueCallback2<T> {
    void onValue(T value);
}
