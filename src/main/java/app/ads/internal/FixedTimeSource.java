/*
 * Duration source with a constant duration set at construction; it reports zero buffered time at
 * every position and is never ready.
 */
package app.ads.internal;

public final class FixedTimeSource implements DurationSource
{
    private final long duration;

    public FixedTimeSource(long duration)
    {
        this.duration = duration;
    }

    @Override
    public final long getDuration()
    {
        return duration;
    }

    @Override
    public final long getBufferedDuration(long position)
    {
        return 0L;
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }
}
