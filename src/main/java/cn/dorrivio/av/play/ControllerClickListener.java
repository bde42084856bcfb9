package cn.dorrivio.av.play;

/**
 * Taps on the player's controls that the screen around the player answers.
 */
public interface ControllerClickListener {
    /** The speed button of the bottom bar. */
    void onSpeedClick();

    /** The replay button shown when a video has ended. */
    void onReplayClick();
}
