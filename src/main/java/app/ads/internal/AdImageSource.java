package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;

/** A native ad image across a binder: the wrapped drawable, its URI, scale and size. */
public interface AdImageSource extends IInterface {
    ObjectWrapper getImageWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
