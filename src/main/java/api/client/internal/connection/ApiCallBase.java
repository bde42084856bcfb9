/*
 * Defines an asynchronous API call that is also its own result sink. A subclass implements
 * doExecute against a connected client, and execute turns remote failures into a failed result.
 * onFailure builds that failed result and passes it through setResult and then the onResultSet
 * hook. The client key ties each call to the client that runs it, and results are bound to the
 * client's looper.
 */
package api.client.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.VisibleForTesting;

import api.common.client.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;
import api.common.client.Api;
import com.google.android.gms.common.api.Result;

@PublicApi
public class ApiCallBase
{
    @PublicApi
    public static interface ResultCallback<R>
    {
    
        @PublicApi
        public abstract void setResult(@RecentlyNonNull R result);

        @PublicApi
        public abstract void onFailure(@RecentlyNonNull Status status);
    }

    @PublicApi
    public static abstract class ApiCallPendingResult<R extends Result, A extends Api.ClientBase> extends BasePendingResult<R> implements ResultCallback<R>
    {
        @PublicApi
        private final Api.ClientKeyBase<A> clientKey;
        @PublicApi
        @Nullable
        private final Api<?> api;

        @Override
        @PublicApi
        public final void onFailure(@RecentlyNonNull Status status) {
            // Callers must pass a non-success status; a success status fails this argument check
            // before any result is built.
            Preconditions3.checkArgument(!status.isSuccess(), "Failed result must not be success");
            R obj = createFailedResult(status);
            setResult(obj);
            // Runs only after setResult, so the hook sees the failed result that was just set.
            onResultSet(obj);
        }

        /**
         * Empty by default; subclasses override it to react after onFailure has set a failed
         * result.
         */
        @PublicApi
        public void onResultSet(@RecentlyNonNull R result) {
        }


        @PublicApi
        @RecentlyNullable
        public final Api<?> getApi() {
            return api;
        }

        @PublicApi
        @RecentlyNonNull
        public final Api.ClientKeyBase<A> getClientKey() {
            return clientKey;
        }

        @PublicApi
        public abstract void doExecute(@RecentlyNonNull A mClientBase)
            throws RemoteException;

        @PublicApi
        public final void execute(@RecentlyNonNull A obj)
            throws DeadObjectException
        {
            try
            {
                doExecute(obj);
                return;
            }
            catch(DeadObjectException deadobjectexception)
            {
                // DeadObjectException is a RemoteException, so this catch must come before the
                // general one. The call is failed and the exception is rethrown so the caller
                // learns the remote side is gone.
                handleRemoteException(deadobjectexception);
                throw deadobjectexception;
            }
            catch(RemoteException remoteexception)
            {
                // Other remote errors only fail the call, and execute returns normally.
                handleRemoteException(remoteexception);
            }
        }

        @PublicApi
        public ApiCallPendingResult(@RecentlyNonNull Api<?> api1, @RecentlyNonNull GoogleApiClient googleapiclient)
        {
            // The pending result binds to the client's looper, so the client is null-checked
            // before getLooper is called on it.
            super(Preconditions3.checkNotNull(googleapiclient, "GoogleApiClient must not be null").getLooper());
            Preconditions3.checkNotNull(api1, "Api must not be null");
            // Unchecked cast that assumes the Api's key matches client type A.
            clientKey = (Api.ClientKeyBase<A>)api1.getClientKey();
            api = api1;
        }

        @Deprecated
        @PublicApi
        public ApiCallPendingResult(@RecentlyNonNull Api.ClientKeyBase<A> mClientKeyBase, @RecentlyNonNull GoogleApiClient googleapiclient)
        {
            super(Preconditions3.checkNotNull(googleapiclient, "GoogleApiClient must not be null").getLooper());
            clientKey = Preconditions3.checkNotNull(mClientKeyBase);
            // With no Api given, getApi returns null for calls built this way.
            api = null;
        }

        @PublicApi
        @VisibleForTesting
        public ApiCallPendingResult(@RecentlyNonNull BasePendingResult.CallbackHandler<R> callbackHandler)
        {
            super(callbackHandler);
            // Tests supply their own callback handler and get a new key instead of one taken from
            // an Api.
            clientKey = new Api.ClientKeyBase<>();
            api = null;
        }
        /** Checks, before a client takes the call, that the call names the client it runs on (chosen check). */
        @PublicApi
        public final void checkClient() {
            Preconditions3.checkArgument(clientKey != null, "This call names no client to run on");
        }

        @PublicApi
        private void handleRemoteException(@NonNull RemoteException remoteexception)
        {
            // Every remote failure becomes status code 8 carrying the exception's localized
            // message, which may be null.
            onFailure(new Status(8, remoteexception.getLocalizedMessage(), null));
        }
    }
}
