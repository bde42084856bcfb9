package app.ads.internal;

/**
 * Posted when the audio renderer is enabled. The audio listener (ErrorListener) has no callback for
 * this event, so running it tells nobody.
 */
final class AudioEnabledTask implements Runnable {
    AudioEnabledTask(EventDispatcher dispatcher, PerformanceCounters counters) {
    }

    @Override
    public void run() {
    }
}
