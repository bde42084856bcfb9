/*
 * Gives SignInCallbacksStub empty bodies for every callback, so an instance can be registered and
 * answer all six handled transactions without doing anything.
 */
package signin.internal.service;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {

    @Override
    public final void onSignOutResult(Status status) throws RemoteException {}

    /**
     * This is the only non-final callback here, so it is the single hook a subclass can override;
     * every other result is dropped.
     */
    @Override
    public void onSignInResponse(zak response) throws RemoteException {}

    @Override
    public final void onDisconnectResult(Status status) throws RemoteException {}

    @Override
    public final void onScopesResult(zai response) throws RemoteException {}

    @Override
    public final void onSignInComplete(Status status, GoogleSignInAccount signInAccount) throws RemoteException {}

    @Override
    public final void onResolveAccountResult(ConnectionResult result, zaa response) throws RemoteException {}

}
