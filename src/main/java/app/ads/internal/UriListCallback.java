/*
 * Binder interface with two callbacks, one delivering a string and one a list of Uri values.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UriListCallback extends IInterface {
    void onStringResult(String str) throws RemoteException;

    void onUriListResult(List<Uri> list) throws RemoteException;
}
