/*
 * Signal task that invokes the resolved static method with a value from byProvider. It records the
 * Boolean result as an ENUM_TRUE or ENUM_FALSE status, or ENUM_FAILURE when the invoked method
 * itself throws.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeTask extends SignalTask {

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        try {
            // The resolved method yields a Boolean that is recorded as the signal status.
            boolean result = (Boolean) method.invoke(null, byProvider.OooO0O0());
            FieldTypes status = result ? FieldTypes.ENUM_TRUE : FieldTypes.ENUM_FALSE;
            signalBuilder.setStatus(status);
        } catch (InvocationTargetException e) {
            signalBuilder.setStatus(FieldTypes.ENUM_FAILURE);
        }
    }

    public ReflectiveInvokeTask(zzge task, String classSpec, String methodSpec, EventBuilder3 listener, int flags, int loadMode) {
        // Passes two fixed encoded strings, the listener, the flags and the constant 73 to the
        // base constructor.
        super(task,
                "sT47VR68C8cERi/0itZP+BsmCv/YYJ9p1AyAQJ4PMt7kQEnzEdHbEJ7D0Q038xaP",
                "VdkstFhaRmxqYWVlF/gLTzv1f2odqs7Iuhyqw8uXCUM=",
                listener,
                flags,
                73);
    }
}
