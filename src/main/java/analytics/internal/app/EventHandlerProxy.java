/*
 * Client-side binder proxy for EventHandler that turns each call into a parcel transaction under
 * the same descriptor string EventHandlerStub registers. Transaction code 1 carries logEvent and
 * code 2 carries getCount; the two sides only interoperate while codes, descriptor and field order
 * agree.
 */
package analytics.internal.app;

import app.ads.internal.RemoteProxyBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxyBase implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override // analytics.internal.app.EventHandler
    public final int getCount() throws RemoteException {
        // Code 2 selects the stub's getCount branch; the reply parcel is recycled once its single
        // int has been read.
        Parcel reply = transactForReply(2, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // analytics.internal.app.EventHandler
    public final void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        // Fields are written as origin, name, params, timestamp, exactly the order
        // EventHandlerStub.onTransact reads them; reordering either side corrupts every logged
        // event.
        Parcel data = obtainRequestParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        data.writeLong(timestamp);
        transactVoid(1, data);
    }
}
