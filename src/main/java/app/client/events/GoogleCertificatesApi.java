/*
 * Binder interface for a remote certificate API with three calls, each able to throw
 * RemoteException: check a certificate against a wrapped object, fetch certificates, and a trust
 * query.
 */
package app.client.events;

import app.dynamic.fragment.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface GoogleCertificatesApi extends IInterface
{
    boolean checkCertificate(zzs paramzzs, ObjectWrapper paramIObjectWrapper)
            throws RemoteException;

    zzq getCertificates(zzn paramzzn)
            throws RemoteException;

    boolean isTrusted()
            throws RemoteException;
}
