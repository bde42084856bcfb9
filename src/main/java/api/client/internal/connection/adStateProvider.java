package api.client.internal.connection;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

/**
 * The pending status of clearing the default account: the sign-out callback hands it the status
 * that the clear call returned.
 */
public class adStateProvider extends ClientPendingResult {

    public adStateProvider(Looper looper) {
        super(looper);
    }

    public final void onResult(Status status) {
        setResult(status);
    }
}
