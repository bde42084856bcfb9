/*
 * Performs two atomic operations on ExceptionTrackingState through field updaters passed in at
 * construction: installing a set of seen exceptions and counting down a remaining counter.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends SuppressionHelper
{

    public final AtomicReferenceFieldUpdater<ExceptionTrackingState, Set<Throwable>> seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater<ExceptionTrackingState> remainingUpdater;

    public final void addSuppressed(ExceptionTrackingState state, Set<Throwable> set, Set<Throwable> set1)
    {
        // The set is stored only while the field is still null, so the first caller wins and later
        // calls leave it unchanged.
        seenExceptionsUpdater.compareAndSet(state, null, set1);
    }

    public final int countSuppressed(ExceptionTrackingState state)
    {
        // Returns the value after the decrement, so a counter at 1 returns 0.
        return remainingUpdater.decrementAndGet(state);
    }

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicreferencefieldupdater, AtomicIntegerFieldUpdater atomicintegerfieldupdater)
    {
        super(null);
        seenExceptionsUpdater = atomicreferencefieldupdater;
        remainingUpdater = atomicintegerfieldupdater;
    }
}
