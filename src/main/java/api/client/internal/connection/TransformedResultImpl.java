/*
 * One link in a chain of result transforms. A pending result is fed in through setPendingResult,
 * and the link hands successful results either to a ResultTransform set by then(), which also
 * creates the next link, or to ResultCallbacks set by setResultCallback. Delivery waits until both
 * a source and a consumer exist, so whichever of them is set second triggers tryDeliver. Failures
 * travel the chain as statuses: each link's transform maps the status and sets it on the next
 * link, until a link holding callbacks reports onFailure. The mutating entry points all run under
 * syncToken.
 */
package api.client.internal.connection;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import javax.annotation.concurrent.GuardedBy;

import api.common.client.PendingResult;
import api.common.client.Releasable;
import com.google.android.gms.common.api.Result;
import api.common.client.ResultCallback;
import api.common.client.ResultCallbacks;
import api.common.client.ResultTransform;
import api.client.TransformedResult;
import api.common.Preconditions;

public final class TransformedResultImpl<R extends Result> extends TransformedResult<R> implements ResultCallback<R>{
    /**
     * Held weakly, so the chain does not keep the client alive; once the reference is cleared,
     * callbacks are no longer invoked and Oooo00o is not called.
     */
    private final WeakReference<GoogleApiClient> clientReference;
    private final TransformHandler transformHandler;
    @Nullable
    private PendingResult<R> pendingResult;
    @Nullable
    private ResultTransform<? super R, ? extends Result> resultTransform;
    @Nullable
    private TransformedResultImpl<? extends Result> nextResult;
    /**
     * Volatile, and cleared by clearCallbacks without taking syncToken.
     */
    @Nullable
    private volatile ResultCallbacks<? super R> resultCallbacks;
    private final Object syncToken;
    /**
     * Set once a failure status reaches this link; a consumer attached later receives it from
     * tryDeliver instead of waiting on the pending result.
     */
    @Nullable
    private Status status;
    private boolean registered;

    public TransformedResultImpl(WeakReference<GoogleApiClient> reference) {
        this.syncToken = new Object();
        this.status = null;
        this.registered = false;
        this.resultTransform = null;
        this.nextResult = null;
        this.resultCallbacks = null;
        this.pendingResult = null;
        Preconditions.checkNotNull(reference, "GoogleApiClient reference must not be null");
        this.clientReference = reference;
        // The handler runs on the client's looper, or on the main looper if the client reference
        // is already empty.
        final GoogleApiClient googleApiClient = reference.get();
        Looper looper;
        if (googleApiClient != null) {
            looper = googleApiClient.getLooper();
        } else {
            looper = Looper.getMainLooper();
        }
        this.transformHandler = new TransformHandler(this, looper);
    }

    // Static accessors used by other classes of this package.
    public static void releaseResult(TransformedResultImpl impl, Result result) {
        release(result);
    }

    public static ResultTransform getResultTransform(TransformedResultImpl impl) {
        return impl.resultTransform;
    }

    public static void updateStatus(TransformedResultImpl impl, Status status) {
        impl.setStatus(status);
    }

    public static TransformHandler getHandler(TransformedResultImpl impl) {
        return impl.transformHandler;
    }

    public static WeakReference getClientReference(TransformedResultImpl impl) {
        return impl.clientReference;
    }

    public static Object getSyncToken(TransformedResultImpl impl) {
        return impl.syncToken;
    }

    public static TransformedResultImpl getNextResult(TransformedResultImpl impl) {
        return impl.nextResult;
    }

    private static void release(Result result) {
        // Only Releasable results are released; a RuntimeException from release is logged as a
        // warning and not rethrown.
        if (result instanceof Releasable) {
            try {
                ((Releasable)result).release();
            }
            catch (RuntimeException ex) {
                final String value = String.valueOf(result);
                final StringBuilder sb = new StringBuilder(value.length() + 18);
                sb.append("Unable to release ");
                sb.append(value);
                Log.w("TransformedResultImpl", sb.toString(), ex);
            }
        }
    }

    private final void setStatus(final Status value) {
        // Stores the status and dispatches it at once; dispatchStatus takes the same monitor
        // again, which Java's reentrant locks allow.
        synchronized (this.syncToken) {
            this.status = value;
            this.dispatchStatus(value);
        }
    }

    @GuardedBy("mSyncToken")
    private final void tryDeliver() {
        // There is nothing to deliver to until then() or setResultCallback has supplied a
        // consumer.
        if (this.resultTransform == null && this.resultCallbacks == null) {
            return;
        }
        final GoogleApiClient googleApiClient = this.clientReference.get();
        // Oooo00o is called on the client at most once per link, and only for links that have a
        // transform.
        if (!this.registered && this.resultTransform != null && googleApiClient != null) {
            googleApiClient.Oooo00o(this);
            this.registered = true;
        }
        final Status status = this.status;
        // A stored status takes precedence: it is dispatched, and the pending result is not
        // subscribed.
        if (status != null) {
            this.dispatchStatus(status);
            return;
        }
        final PendingResult<R> pendingResult = this.pendingResult;
        if (pendingResult != null) {
            // This link becomes the pending result's callback, so its outcome arrives in onResult.
            pendingResult.setResultCallback(this);
        }
    }

    public final void clearCallbacks() {
        this.resultCallbacks = null;
    }

    private final void dispatchStatus(final Status status) {
        synchronized (this.syncToken) {
            final ResultTransform<? super R, ? extends Result> resultTransform = this.resultTransform;
            // In a three-link chain failing at the first link, link 1's transform maps the status
            // onto link 2, link 2's transform maps it onto link 3, and link 3, which holds
            // callbacks, calls onFailure; transformStatus must not return null.
            if (resultTransform != null) {
                final Status transformedStatus = Preconditions.checkNotNull(resultTransform.transformStatus(status), "onFailure must not return null");
                Preconditions.checkNotNull(this.nextResult).setStatus(transformedStatus);
            }
            else if (this.hasCallbacks()) {
                Preconditions.checkNotNull(this.resultCallbacks).onFailure(status);
            }
        }
    }

    @GuardedBy("mSyncToken")
    private final boolean hasCallbacks() {
        final GoogleApiClient googleApiClient = this.clientReference.get();
        return this.resultCallbacks != null && googleApiClient != null;
    }

    @Override
    public final void onResult(final R r) {
        synchronized (this.syncToken) {
            // A failed result becomes this link's status and is released here; successful results
            // are not released in this method.
            if (!r.getStatus().isSuccess()) {
                this.setStatus(r.getStatus());
                release(r);
            }
            else if (this.resultTransform != null) {
                // The success is handed, together with this link, to a PendingResultRunnable on
                // the TransformExecutors executor rather than being transformed on the calling
                // thread.
                TransformExecutors.getExecutor().submit(new PendingResultRunnable(this, r));
            }
            else if (this.hasCallbacks()) {
                Preconditions.checkNotNull(this.resultCallbacks).onSuccess(r);
            }
        }
    }

    @Override
    public final void setResultCallback(@NonNull final ResultCallbacks<? super R> resultCallbacks) {
        synchronized (this.syncToken) {
            // A link takes exactly one consumer: a single andFinally() or a single then(), never
            // both.
            Preconditions.checkState(this.resultCallbacks == null, "Cannot call andFinally() twice.");
            Preconditions.checkState(this.resultTransform == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.resultCallbacks = resultCallbacks;
            this.tryDeliver();
        }
    }

    @NonNull
    @Override
    public final <S extends Result> TransformedResult<S> then(@NonNull final ResultTransform<? super R, ? extends S> resultTransform) {
        synchronized (this.syncToken) {
            Preconditions.checkState(this.resultTransform == null, "Cannot call then() twice.");
            Preconditions.checkState(this.resultCallbacks == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.resultTransform = resultTransform;
            // The next link shares the client reference and starts with no pending result; it is
            // returned to the caller before any result exists.
            final TransformedResultImpl<S> nextResult = new TransformedResultImpl<S>(this.clientReference);
            this.nextResult = nextResult;
            this.tryDeliver();
            return nextResult;
        }
    }

    public final void setPendingResult(final PendingResult<?> pendingResult) {
        synchronized (this.syncToken) {
            // Unchecked cast, so the caller must pass a result of this link's type; it may be
            // called before or after a consumer is attached, since tryDeliver runs either way.
            this.pendingResult = (PendingResult<R>)pendingResult;
            this.tryDeliver();
        }
    }
}
