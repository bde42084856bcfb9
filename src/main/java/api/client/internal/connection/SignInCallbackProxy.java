/*
 * Receives sign-in responses on a binder thread and hands each one off by posting a
 * SignInResponseTask to the manager's connection manager.
 */
package api.client.internal.connection;

import androidx.annotation.BinderThread;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import signin.internal.service.SignInCallbacksAdapter;

public final class SignInCallbackProxy extends SignInCallbacksAdapter {
    /**
     * Weak, so a pending response does not keep the manager alive. If the manager was collected,
     * the response is dropped.
     */
    private final WeakReference<ClientManager> managerRef;

    public SignInCallbackProxy(ClientManager clientManager) {
        this.managerRef = new WeakReference<>(clientManager);
    }

    @Override
    @BinderThread
    public final void onSignInResponse(zak zak) {
        ClientManager manager = this.managerRef.get();
        if (manager != null) {
            ClientManager.getConnectionManager(manager).postCallback(new SignInResponseTask(this, manager, manager, zak));
        }
    }
}
