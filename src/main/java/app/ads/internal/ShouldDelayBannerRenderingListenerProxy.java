/*
 * Calling side of the delay-banner-rendering query. It writes the wrapped object into a request
 * parcel and sends transaction code 2. It then reads back one boolean from the reply.
 * obtainRequestParcel and transactForReply come from RemoteProxyBase, and the code and boolean
 * encoding here must match ShouldDelayBannerRenderingListenerStub.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class ShouldDelayBannerRenderingListenerProxy extends RemoteProxyBase implements ShouldDelayBannerRenderingListener {
  public ShouldDelayBannerRenderingListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
  }

  @Override
  public final boolean shouldDelayBannerRendering(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel parcelObtainRequestParcel = obtainRequestParcel();
    // The wrapper is sent as a strong binder so the receiving stub can rebuild it with
    // ObjectWrapper.Stub.asInterface.
    ParcelUtils.writeStrongInterface(parcelObtainRequestParcel, objectWrapper);
    // Code 2 is the only code the stub handles; sending any other code would not reach
    // shouldDelayBannerRendering.
    Parcel parcelTransactForReply = transactForReply(2, parcelObtainRequestParcel);
    // ParcelUtils.readBoolean pairs with the stub's ParcelUtils.writeBoolean, so both sides agree
    // on how the flag is encoded.
    boolean shouldDelay = ParcelUtils.readBoolean(parcelTransactForReply);
    // The reply parcel is recycled once the flag has been copied out, returning it to the pool.
    parcelTransactForReply.recycle();
    return shouldDelay;
  }
}
