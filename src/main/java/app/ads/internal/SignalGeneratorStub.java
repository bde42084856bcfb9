/*
 * Abstract binder stub for the signal generator creator interface, with asInterface turning an
 * IBinder into a RemoteSignalService.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub extends InterfaceBinderBase implements RemoteSignalService {

    public static RemoteSignalService asInterface(IBinder obj) {
        // Null gives null; a binder in the same process returns its local object directly, and any
        // other binder is wrapped in a SignalGeneratorCreatorProxy.
        if (obj == null) return null;

        IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
        if (localInterface instanceof RemoteSignalService) {
            return (RemoteSignalService) localInterface;
        }
        return new SignalGeneratorCreatorProxy(obj);
    }

    protected SignalGeneratorStub() {
        super(null);
    }
}
