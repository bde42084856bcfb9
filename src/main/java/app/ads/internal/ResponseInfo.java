/*
 * Declares three remote queries about a response: its id, the mediation adapter class name, and
 * the list of zzzb adapter responses. Each query may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

public interface ResponseInfo extends IInterface {
    public String getResponseId() throws RemoteException;

    public String getMediationAdapterClassName() throws RemoteException;

    public List<zzzb> getAdapterResponses() throws RemoteException;
}
