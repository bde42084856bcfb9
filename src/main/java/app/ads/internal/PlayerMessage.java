package app.ads.internal;

/**
 * A message the player hands to one of its components (a renderer) on the playback thread, e.g. a
 * surface or a volume.
 */
public final class PlayerMessage {
    public final PlayerComponent target;
    public final int messageType;
    public final Object message;

    public PlayerMessage(PlayerComponent target, int messageType, Object message) {
        this.target = target;
        this.messageType = messageType;
        this.message = message;
    }
}
