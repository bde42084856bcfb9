/*
 * A signal task that passes a captured stack trace to a reflected static method and records the
 * consent fields parsed from its string result in the signal builder. The constructor fixes the
 * base task's string arguments as shown and passes 45 as its last int.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceVerifier extends SignalTask {

    private final StackTraceElement[] stackTrace;

    public StackTraceVerifier(zzge signalSource, String stacktrace,
                              String useDebug, EventBuilder3 debugSource, int primThread,
                              int idThread, StackTraceElement[] debugThread) {
        super(signalSource, "", "",
                debugSource, primThread, 45);
        this.stackTrace = debugThread;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Without a stack trace the task records nothing.
        if (this.stackTrace != null) {
            // A null receiver makes this a static call, and wrapping the array in Object[] passes
            // it as one argument instead of spreading its elements.
            String result = (String) this.method.invoke(null, new Object[] {this.stackTrace});
            ConsentSettings consentSettings = new ConsentSettings(result);
            // Holding the builder's monitor sets the consent time and the state together for any
            // other code that locks it.
            synchronized (this.signalBuilder) {
                this.signalBuilder.setConsent(consentSettings.timestamp);
                // With npa set, consented true maps to ENUM_FALSE and false maps to ENUM_TRUE; a
                // null consented would throw on booleanValue. Without npa the state is
                // ENUM_FAILURE.
                if (consentSettings.npa) {
                    this.signalBuilder.setState(consentSettings.consented.booleanValue() ? FieldTypes.ENUM_FALSE : FieldTypes.ENUM_TRUE);
                } else {
                    this.signalBuilder.setState(FieldTypes.ENUM_FAILURE);
                }
            }
        }
    }
}
