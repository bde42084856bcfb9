/*
 * Declares the calls a client makes on the sign-in binder service; SignInServiceProxy implements
 * each one by writing its arguments into a parcel and sending a numbered transaction.
 */
package signin.internal.service;

import app.client.events.AccountAccessor2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public interface SignInService extends IInterface {

    void setSessionFlag(int flag) throws RemoteException;

    void saveAccountState(AccountAccessor2 account, int sessionId, boolean flag)
            throws RemoteException;

    void startSignIn(zai request, SignInCallbacks callbacks) throws RemoteException;

}
