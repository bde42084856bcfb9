package cn.dorrivio.vod.bean;

/**
 * A filter changed: position is the chosen type's index, or -1 when another row changed.
 */
public class RefreshEvent {
    public final int position;

    public RefreshEvent(int position) {
        this.position = position;
    }
}
