package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers the internal player's messages to PlayerImpl on the looper it was created on.
 */
final class PlayerEventHandler extends Handler {
    private final PlayerImpl player;

    PlayerEventHandler(PlayerImpl player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message message) {
        player.handleMessage(message);
    }
}
