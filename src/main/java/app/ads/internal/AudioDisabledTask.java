package app.ads.internal;

/**
 * Posted when the audio renderer is disabled. The audio listener (ErrorListener) has no callback for
 * this event, so running it tells nobody.
 */
final class AudioDisabledTask implements Runnable {
    AudioDisabledTask(EventDispatcher dispatcher, PerformanceCounters counters) {
    }

    @Override
    public void run() {
    }
}
