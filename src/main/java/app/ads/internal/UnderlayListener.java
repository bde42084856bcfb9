package app.ads.internal;

/**
 * Listener handed to a new video underlay (VideoUnderlayController.createUnderlay); the tree calls
 * none of its methods, so it declares none.
 */
public interface UnderlayListener {
}
