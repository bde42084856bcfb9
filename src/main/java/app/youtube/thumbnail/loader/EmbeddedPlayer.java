package app.youtube.thumbnail.loader;

import android.os.IInterface;

/**
 * The player that the service embeds in an activity, reached through its binder.
 */
public interface EmbeddedPlayer extends IInterface {
}
