/*
 * Server-side binder stub that decodes incoming transactions and dispatches them to the abstract
 * EventHandler methods a subclass supplies. It mirrors EventHandlerProxy's codes and parcel
 * layout.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BinderBase implements EventHandler {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads origin, name, params and timestamp in the proxy's write order, then
        // acknowledges with no result.
        if (code == 1) {
            logEvent(data.readString(), data.readString(), ParcelUtils.createParcelable(data, Bundle.CREATOR), data.readLong());
            reply.writeNoException();
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false, so the transaction is reported as not
            // handled here.
            return false;
        } else {
            int count = getCount();
            reply.writeNoException();
            // The count follows the no-exception marker, matching the proxy reading one int from
            // the reply.
            reply.writeInt(count);
        }
        return true;
    }
}
