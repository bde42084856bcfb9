/*
 * A pending call of type 3 that runs a listener registration held by a MobileAdsService against a
 * connected client and completes through the given TaskCompletionSource. The required features and
 * the auto-resolve answer come from the same registration.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

public final class RegistrationTask extends PendingApiCall<Void> {
    private final MobileAdsService registrationHolder;

    public RegistrationTask(MobileAdsService registrationHolder, TaskCompletionSource<Void> completer) {
        super(3, completer);
        this.registrationHolder = registrationHolder;
    }

    @Override
    public final void onResultsAvailable(@NonNull PendingResultsManager results, boolean autoDismiss) {
    }

    @Override
    public final void executeCall(GoogleApiManager.ClientState<?> clientState) throws RemoteException {
        this.registrationHolder.registration.execute(clientState.getApiClient(), completer);
        ListenerHolder.ListenerKey key = this.registrationHolder.registration.getListenerKey();
        // The holder is stored in the client's listener map under the registration's key only
        // after execute returns. A null key skips storing, and so does an exception thrown by
        // execute.
        if (key != null) {
            clientState.getListeners().put(key, this.registrationHolder);
        }
    }

    @Override
    public final boolean isAutoResolve(GoogleApiManager.ClientState<?> clientState) {
        return this.registrationHolder.registration.isAutoResolve();
    }

    @Nullable
    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientState<?> clientState) {
        return this.registrationHolder.registration.getRequiredFeatures();
    }
}
