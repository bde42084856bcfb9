/*
 * Holds four public mutable ints; limit starts at 32, the others at 0.
 */
package app.ads.overlay;

public final class OverlayCounters {

    public int mode = 0;
    public int state = 0;
    public int count = 0;
    public int limit = 32;
}
