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
        if (this.stackTrace != null) {
            String result = (String) this.method.invoke(null, new Object[] {this.stackTrace});
            ConsentSettings consentSettings = new ConsentSettings(result);
            synchronized (this.p70Provider) {
                this.p70Provider.setConsent(consentSettings.consentValue);
                if (consentSettings.hasValue) {
                    this.p70Provider.setState(consentSettings.flag.booleanValue() ? FieldTypes.ENUM_FALSE : FieldTypes.ENUM_TRUE);
                } else {
                    this.p70Provider.setState(FieldTypes.ENUM_FAILURE);
                }
            }
        }
    }
}
