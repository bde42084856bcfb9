/*
 * Posted by SignInCallbackProxy. When run, it passes the stored response to
 * ClientManager.onSignInResponse for its manager.
 */
package api.client.internal.connection;

import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask extends BaseCallback {
    private final ClientManager manager;
    private final zak response;

    public SignInResponseTask(SignInCallbackProxy signInCallbackProxy, ConnectionState clientCallbacks, ClientManager clientManager, zak zak) {
        super(clientCallbacks);
        this.manager = clientManager;
        this.response = zak;
    }

    @Override
    public final void execute() {
        ClientManager.onSignInResponse(manager, response);
    }
}
