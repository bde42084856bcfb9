/*
 * Base for calls dispatched to a remote client, carrying an int code fixed at construction;
 * subclasses define running against a client state, failing with a Status or an exception, and
 * reacting to available results.
 */
package api.client.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class RemoteApiCall {
    public final int errorCode;

    public RemoteApiCall(int errorCode) {
        this.errorCode = errorCode;
    }

    public static Status statusFromRemoteException(RemoteException e) {
        return remoteExceptionStatus(e);
    }

    /**
     * Builds a Status with code 19 whose message is the simple class name, a colon and the
     * localized message, for example "DeadObjectException: null" when no message is set.
     */
    private static Status remoteExceptionStatus(RemoteException e) {
        String className = e.getClass().getSimpleName();
        String message = e.getLocalizedMessage();
        return new Status(19, className + ": " + message);
    }

    public abstract void failWithStatus(@NonNull Status status);

    public abstract void doExecute(GoogleApiManager.ClientState<?> clientState) throws DeadObjectException;

    public abstract void onResultsAvailable(@NonNull PendingResultsManager pendingResultsManager, boolean flag);

    public abstract void failWithException(@NonNull Exception exception);
}
