/*
 * Merges several Schedulable children into one: nextTime reports the earliest pending time among
 * them, and advanceTo keeps advancing whichever children share that earliest time.
 */
package app.ads.internal;

public final class CompositeScheduler implements Schedulable {

    private final Schedulable[] schedulables;

    public CompositeScheduler(Schedulable[] schedulables) {
        this.schedulables = schedulables;
    }

    @Override
    public boolean advanceTo(long timeInMillis) {
        boolean advanced = false;
        while (true) {
            final long next = nextTime();
            if (next == Long.MIN_VALUE) break;
            boolean advancedThisRound = false;
            for (final Schedulable schedulable : schedulables) {
                if (schedulable.nextTime() == next) {
                    advancedThisRound |= schedulable.advanceTo(timeInMillis);
                }
            }
            advanced |= advancedThisRound;
            // The loop stops when nothing is pending or when a round moves no child, so children
            // that decline to advance cannot keep it spinning.
            if (!advancedThisRound) break;
        }
        return advanced;
    }

    @Override
    public long nextTime() {
        long nextTime = Long.MAX_VALUE;
        for (final Schedulable schedulable : schedulables) {
            final long time = schedulable.nextTime();
            if (time != Long.MIN_VALUE) {
                nextTime = Math.min(nextTime, time);
            }
        }
        // Long.MIN_VALUE stands for nothing pending; children at 200, MIN_VALUE and 100 give 100,
        // and all MIN_VALUE gives MIN_VALUE.
        return nextTime == Long.MAX_VALUE ? Long.MIN_VALUE : nextTime;
    }

}
