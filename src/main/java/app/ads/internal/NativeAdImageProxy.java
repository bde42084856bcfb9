package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

public final class NativeAdImageProxy extends RemoteProxyBase implements AdImageSource {
  public NativeAdImageProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  @Override
  public final ObjectWrapper getImageWrapper() throws RemoteException {
    Parcel reply = transactForReply(1, obtainRequestParcel());
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final Uri getUri() throws RemoteException {
    Parcel reply = transactForReply(2, obtainRequestParcel());
    Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
    reply.recycle();
    return uri;
  }

  @Override
  public final double getScale() throws RemoteException {
    Parcel reply = transactForReply(3, obtainRequestParcel());
    double scale = reply.readDouble();
    reply.recycle();
    return scale;
  }

  @Override
  public final int getWidth() throws RemoteException {
    Parcel reply = transactForReply(4, obtainRequestParcel());
    int width = reply.readInt();
    reply.recycle();
    return width;
  }

  @Override
  public final int getHeight() throws RemoteException {
    Parcel reply = transactForReply(5, obtainRequestParcel());
    int height = reply.readInt();
    reply.recycle();
    return height;
  }
}
