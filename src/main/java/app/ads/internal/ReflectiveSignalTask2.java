/*
 * A SignalTask that calls a static method through reflection, passing the value from
 * byProvider.OooO0O0(), and records the Long it returns.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveSignalTask2 extends SignalTask {

    public ReflectiveSignalTask2(zzge signalContext, String key, String method, EventBuilder3 eventBuilder, int maxVersion, int minVersion) {
        super(signalContext, "S8dczQId6EcodZriZzpQCW+SoYBPIcdku9/0RYwooD03k5ZdtR56CUvWdNgmrLdz", "Xc67DGEHE8+8aaItAhSiuh1eFHYNJQ0i3+Yu63ByXwg=", eventBuilder, maxVersion, 11);
    }

    /**
     * Reflection failures propagate as declared. A result that is not a Long throws
     * ClassCastException.
     */
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Invokes the reflected static method and records its Long result.
        signalBuilder.setValue((Long) method.invoke(null, byProvider.OooO0O0()));
    }
}
