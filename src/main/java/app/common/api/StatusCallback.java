package app.common.api;

import api.client.internal.connection.ApiCallBase;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 *  Callback that hands the reported status code to a result holder as a
 *  {@link Status}.
 */
public final class StatusCallback extends DefaultCommonCallbacks {

    /**
     *  Receives the {@link Status} built from the reported code.
     */
    private final ApiCallBase.ResultCallback<Status> resultHolder;

    /**
     * C'tor.
     *
     * @param resultCallback receiver of the reported {@link Status}
     */
    public StatusCallback(ApiCallBase.ResultCallback<Status> resultCallback) {
        super();

        // Every reported code is delivered here, including failure codes.
        this.resultHolder = resultCallback;
    }

    /**
     * The code is not checked here, so failures also go through setResult, wrapped in a Status.
     */
    @Override
    public final void onResult(int statusCode) throws RemoteException {
        // Wraps the reported code in a Status
        this.resultHolder.setResult(new Status(statusCode));
    }
}
