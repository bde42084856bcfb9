/*
 * Queued call that unregisters a listener by its key. Each hook looks up the registration in the
 * client state's listener map. The feature and auto-resolve checks only read it. executeCall
 * removes it, runs its unregister call with the task completer, and then releases the
 * registration.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public final class ListenerUnregisterTask extends PendingApiCall<Boolean> {
    private final ListenerHolder.ListenerKey<?> listenerKey;

    public ListenerUnregisterTask(ListenerHolder.ListenerKey<?> listenerKey, TaskCompletionSource<Boolean> completion) {
        super(4, completion);
        this.listenerKey = listenerKey;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientState<?> clientState) {
        MobileAdsService listener = (MobileAdsService) clientState.getListeners().get(listenerKey);
        return listener == null
                ? null
                : listener.registration.getRequiredFeatures();
    }

    @Override
    public final boolean isAutoResolve(GoogleApiManager.ClientState<?> clientState) {
        MobileAdsService listener = (MobileAdsService) clientState.getListeners().get(listenerKey);
        return listener != null && listener.registration.isAutoResolve();
    }

    @Override
    public final void executeCall(GoogleApiManager.ClientState<?> clientState) throws RemoteException {
        // Removing before the call means a repeated unregister for the same key finds nothing and
        // completes with false instead of running the call twice.
        MobileAdsService listener = (MobileAdsService) clientState.getListeners().remove(listenerKey);
        if (listener != null) {
            listener.remoteCall.doCall(clientState.getApiClient(), completer);
            listener.registration.release();
        } else {
            // No registration is stored under this key, so the task completes with false rather
            // than failing.
            completer.trySetResult(false);
        }
    }

    @Override
    public final void onResultsAvailable(@NonNull PendingResultsManager manager, boolean status) {
    }
}
