/*
 * A signal task whose result is a Long derived from the tracker's value. It passes fixed strings
 * and the id 53 to SignalTask, and it keeps the tracker only to decide whether execute does
 * anything.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

/**
 * Takes the tracker's visible-since value once, at construction. execute passes that value to
 * the task's method and stores the Long it returns as the timestamp.
 */
public final class SignalLongTask extends SignalTask {
    private final VisibilityTracker timeProvider;
    /**
     * Stays 0 when no tracker is given, in which case execute writes nothing.
     */
    private long lastTimestamp;

    public SignalLongTask(zzge context,
                             String psk2,
                             String psk3,
                             EventBuilder3 uploader,
                             int index,
                             int id,
                             VisibilityTracker timeProvider) {
        // Every instance passes the same two string constants and the id 53 to SignalTask.
        super(context, "dsBT0/C86X4nvrUnBzUMEal+ojVYRI4vej5Xuqa9imNJ0J9pVwFR29C2xyAk2Th3",
                "9lTHSJcuaKoP0vq0QstvDSkZiAsCy7DV03ujHiOCPWw=", uploader, index, 53);
        this.timeProvider = timeProvider;
        if (timeProvider != null) {
            this.lastTimestamp = timeProvider.getVisibleSince();
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        VisibilityTracker tracker = this.timeProvider;
        if (tracker != null) {
            // Invoked statically with a null receiver. A result that is not a Long fails with
            // ClassCastException, and an exception thrown by the method surfaces as
            // InvocationTargetException.
            Long timeSince = (Long) this.method.invoke(null, lastTimestamp);
            this.signalBuilder.setTimestamp(timeSince);
        }
    }
}
