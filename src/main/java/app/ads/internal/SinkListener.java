/*
 * Receives a duration, hands out track outputs keyed by two ints, and is told when tracks end.
 */
package app.ads.internal;

public interface SinkListener {
    void onEvent(DurationSource duration);

    SampleTrackOutput track(int i, int i2);

    void endTracks();
}
