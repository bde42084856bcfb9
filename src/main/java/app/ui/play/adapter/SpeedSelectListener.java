package app.ui.play.adapter;

/**
 * Callback the speed dialog invokes with the tapped label, for example "1.5x".
 */
public interface SpeedSelectListener
{
    void onSpeedSelected(final String speed);
}
