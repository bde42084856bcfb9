package app.ads.internal;

/**
 * Posted when the audio track ran out of data. The audio listener (ErrorListener) has no callback for
 * this event, so running it tells nobody.
 */
final class UnderrunTask implements Runnable {
    UnderrunTask(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Override
    public void run() {
    }
}
