/*
 * Signal task that invokes a reflected static method returning a long and records that value,
 * together with its change from a previously stored value.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class TimedReflectionTask extends SignalTask {
    private final long lastValue;

    public TimedReflectionTask(zzge owner, String ignoredName, String ignoredKey, EventBuilder3 eventBuilder, long lastValue, int id, int unusedId) {
        // The name, key and unusedId arguments are ignored, and fixed values are passed in their
        // place.
        super(owner, "Fy+0MnOblzKutA61AaguuQzqgSFwAYgIkg1Nv1jjUsad/m9fCPRM59z2VYO0D4ud", "I4PnVaadHpMjKRcaJl2eH2r6C+XiARMRngguwqwgirg=", eventBuilder, id, 25);
        this.lastValue = lastValue;
    }

    @Override  // app.ads.internal.SignalTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        long current = ((Long)this.method.invoke(null)).longValue();
        // Locks the shared builder so that these field writes are not interleaved with other
        // writers holding the same lock.
        synchronized(this.signalBuilder) {
            this.signalBuilder.setLongField12(current);
            long previous = this.lastValue;
            // When lastValue is 0, only field 12 is set; for example, with lastValue 1000 and
            // current 1500, field 20 gets 500 and field 24 gets 1000.
            if(previous != 0L) {
                this.signalBuilder.setLongField20(current - previous);
                this.signalBuilder.setLongField24(this.lastValue);
            }
        }
    }
}
