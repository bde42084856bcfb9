/*
 * Declares the binder callback interface that delivers sign-in results. SignInCallbacksStub maps
 * incoming transaction codes onto these methods, and SignInServiceProxy.startSignIn passes an
 * implementation across the binder.
 */
package signin.internal.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {

    void onSignOutResult(Status status) throws RemoteException;

    void onSignInResponse(zak response) throws RemoteException;

    void onDisconnectResult(Status status) throws RemoteException;

    void onScopesResult(zai result) throws RemoteException;

    void onSignInComplete(Status status, GoogleSignInAccount signInAccount)
            throws RemoteException;

    /**
     * Receives two values that are decoded in this order from one transaction, with the
     * ConnectionResult first.
     */
    void onResolveAccountResult(ConnectionResult result, zaa response) throws RemoteException;

}
