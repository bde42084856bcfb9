package cn.dorrivio.vod.bean;

/**
 * Whether a home list is scrolling.
 */
public class UpdateEvent {
    public final boolean isScroll;

    public UpdateEvent(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
