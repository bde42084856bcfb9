/*
 * Calls a reflected static method with a provider value and a tracking flag, and stores the long
 * it returns in the shared signal builder.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class AdIdReflectionTask extends SignalTask {
    private final boolean trackingEnabled;

    public AdIdReflectionTask(zzge adRequest, String str, String str2, EventBuilder3 eventBuilder, int i, int i2) {
        super(adRequest, "", "", eventBuilder, i, 61);
        // Read once here, so execute always passes this captured value.
        this.trackingEnabled = adRequest.OooOO0O();
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        long longValue = ((Long) this.method.invoke(null, this.byProvider.OooO0O0(), Boolean.valueOf(this.trackingEnabled))).longValue();
        synchronized (this.signalBuilder) {
            this.signalBuilder.setResult(longValue);
        }
    }
}
