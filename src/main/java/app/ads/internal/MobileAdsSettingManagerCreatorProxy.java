package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Proxy for a separate binder interface. Its transaction code 1 is unrelated to code 1 of
 * ClientApi.
 */
public final class MobileAdsSettingManagerCreatorProxy
    extends RemoteProxyBase implements IInterface {
  /**
   * Constructs a proxy for a binder object with the given interface descriptor name.
   */

  public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }


    public final IBinder createMobileAdsSettingManager(ObjectWrapper wrapper, int clientVersion) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        // A fixed client version is sent whatever clientVersion holds
        data.writeInt(210890000);
        Parcel reply = transactForReply(1, data);
        // The raw binder is returned unwrapped, and callers convert it to a typed interface
        // themselves.
        IBinder iBinder = reply.readStrongBinder();
        reply.recycle();
        return iBinder;
    }
}
