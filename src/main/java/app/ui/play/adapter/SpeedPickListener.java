package app.ui.play.adapter;

/**
 * Callback that receives a speed label as a plain string.
 */
public interface SpeedPickListener
{
    void onSpeedPicked(final String speed);
}
