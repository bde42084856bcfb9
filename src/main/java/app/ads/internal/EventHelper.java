package app.ads.internal;

/** Holds the overlay state that ListenerAdapter reports. */
public final class EventHelper {
    private int state;

    public static void setState(EventHelper helper, int state) {
        helper.state = state;
    }

    public int getState() {
        return state;
    }
}
