package app.ads.internal;

/** The player's playback speed; the clocks scale the real time that passes by it. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f);

    public final float speed;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
    }

    /** Media time in microseconds that passes while the given real time in milliseconds does. */
    public final long scale(long realTimeMs) {
        return (long) (MediaConstants.msToUs(realTimeMs) * this.speed);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PlaybackSpeed && ((PlaybackSpeed) other).speed == this.speed;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.speed);
    }
}
