package app.ads.internal;

/**
 * The audio side's audio-session-id event: it carries its values to the handler's thread, but the dispatcher's listener has no slot for
 * it, so running it changes nothing.
 */
public final class AudioSessionTask implements Runnable {
  public final EventDispatcher owner;
  public final int audioSessionId;

  public AudioSessionTask(EventDispatcher owner, int audioSessionId) {
    this.owner = owner;
    this.audioSessionId = audioSessionId;
  }

  @Override
  public final void run() {
  }
}
