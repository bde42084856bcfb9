/*
 * Wraps an ApiCall2.Builder as an ApiCall2 that carries required features, a flag and an int.
 * execute forwards the client and the completion source to the function the builder supplies.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import api.common.client.Api;

import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

public final class FeatureRequest extends ApiCall2 {
    private final ApiCall2.Builder callback;

    public FeatureRequest(ApiCall2.Builder callback, Feature[] features,
                          boolean flag, int value) {
        super(features, flag, value);
        this.callback = callback;
    }

    @Override
    public final void execute(Api.ClientBase client, TaskCompletionSource completer) throws RemoteException {
        // The builder's execute function is looked up on each call rather than stored in this
        // object.
        ApiCall2.Builder.getExecute(callback).accept(client, completer);
    }
}
