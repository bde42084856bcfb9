package app.ads.internal;

/**
 * Receives a boolean value with the milliseconds elapsed for it.
 */
public interface ValueListener {

    void onValue(boolean value, long elapsedMillis);
}
