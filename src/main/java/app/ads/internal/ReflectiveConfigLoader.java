/*
 * Invokes a reflected static method with a value from byProvider and a boolean configuration flag,
 * parses the returned string into a SignalPayload, and copies its primary and secondary parts into
 * the shared signalBuilder under that builder's lock. The constructor passes fixed strings and a
 * fixed 3 to the parent, so the str, str2 and i2 arguments have no effect.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveConfigLoader extends SignalTask {
    public ReflectiveConfigLoader(zzge adConfig, String str, String str2, EventBuilder3 eventBuilder2, int i, int i2) {
        super(adConfig, "eijqHhj6HRHTR2kiOBr06o0WXa90aPfb55Jus8IsGuh+gWTtvWAdzIROEcsjSbn8", "zwHuLsgj/SpT7P1yA2TTitRWF3b0MhirZyQt+GevFp0=", eventBuilder2, i, 3);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        boolean booleanValue = ConfigManager.getInstance().get(SignalKeyConstants.BOOLEAN_SIGNAL_FLAG).booleanValue();
        // Invokes with a null target, so the reflected method must be static; its result is cast
        // to String before parsing.
        SignalPayload signalPayload = new SignalPayload((String) this.method.invoke((Object) null, new Object[]{this.byProvider.OooO0O0(), Boolean.valueOf(booleanValue)}));
        // Holding the builder's lock sets both parts as one step for any other code that locks on
        // the same builder.
        synchronized (this.signalBuilder) {
            signalBuilder.setPrimary(signalPayload.primary);
            signalBuilder.setSecondary(signalPayload.secondary);
        }
    }
}
