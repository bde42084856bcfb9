package app.ads.internal;

/**
 * Posted when the audio decoder is initialized. The audio listener (ErrorListener) has no callback for
 * this event, so running it tells nobody.
 */
final class DecoderInitializedTask implements Runnable {
    DecoderInitializedTask(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void run() {
    }
}
