package app.ads.internal;

/**
 * Posted when the audio session id is known. The audio listener (ErrorListener) has no callback for
 * this event, so running it tells nobody.
 */
final class AudioSessionTask implements Runnable {
    AudioSessionTask(EventDispatcher dispatcher, int audioSessionId) {
    }

    @Override
    public void run() {
    }
}
