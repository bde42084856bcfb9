package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/** A listener told of an ad error (ErrorDispatcher hands it the error). */
public interface ConsentSetProvider {
    void onAdError(zzym error) throws RemoteException;
}
