/*
 * Defers delivery of a sign-in response: run passes the stored zak to
 * SignInCoordinator.deliverSignInResponse for the stored coordinator.
 */
package api.client.internal.connection;

import com.google.android.gms.signin.internal.zak;

public final class SignInResultRunnable implements Runnable {
    private final SignInCoordinator owner;
    private final zak signInResponse;

    public SignInResultRunnable(SignInCoordinator owner, zak response) {
        this.owner = owner;
        this.signInResponse = response;
    }

    @Override
    public final void run() {
        SignInCoordinator.deliverSignInResponse(owner, this.signInResponse);
    }
}
