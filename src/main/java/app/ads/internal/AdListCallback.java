/*
 * Remote callback that receives a whole list of loaded zzamj entries in one call.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

public interface AdListCallback extends IInterface {
    void onAdsLoaded(List<zzamj> list) throws RemoteException;
}
