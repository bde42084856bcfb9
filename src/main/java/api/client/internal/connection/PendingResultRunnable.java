/*
 * Applies a TransformedResult's transform to a result on a worker thread and reports the outcome
 * to that TransformedResult's handler. A RuntimeException from the transform is sent as a message
 * instead of escaping. On every path the flag BasePendingResult.OooOOOo is reset and the source
 * result is released. If the GoogleApiClient is still reachable through its weak reference, it
 * then gets Oooo0 with the pending result.
 */
package api.client.internal.connection;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.WorkerThread;

import api.common.client.PendingResult;
import com.google.android.gms.common.api.Result;

import app.client.events.Preconditions3;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;

public final class PendingResultRunnable implements Runnable {
    private final Result resultHolder;
    private final TransformedResult pendingResult;

    public PendingResultRunnable(TransformedResult pendingResult, Result resultHolder) {
        this.pendingResult = pendingResult;
        this.resultHolder = resultHolder;
    }

    @WorkerThread
    @Override
    public final void run() {
        try {
            try {
                // Set just before the transform and reset in the outer finally, so the flag is
                // true only while the transform runs and the message is sent.
                BasePendingResult.OooOOOo.set(Boolean.TRUE);
            PendingResult result = Preconditions3.checkNotNull(TransformedResult.getTransform(this.pendingResult))
                    .onSuccess(this.resultHolder);
            // Message 0 carries the transformed result, message 1 the failure
            TransformedResult.getHandler(this.pendingResult)
                    .sendMessage(TransformedResult.getHandler(this.pendingResult).obtainMessage(0, result));
            } catch (RuntimeException e) {
                Handler handler = TransformedResult.getHandler(this.pendingResult);
                Message msg = handler.obtainMessage(1, e);
                handler.sendMessage(msg);
            }
        } finally {
            BasePendingResult.OooOOOo.set(Boolean.FALSE);
            // Release happens after the message is queued, on the success path and the failure
            // path alike.
            TransformedResult.releaseResult(this.pendingResult, this.resultHolder);
            WeakReference<GoogleApiClient> ref = TransformedResult.getClientReference(this.pendingResult);
            // The client is held weakly; if it has already been collected, this last step is
            // skipped.
            GoogleApiClient client = ref.get();
            if (client != null) {
                client.Oooo0(this.pendingResult);
            }
        }
    }
}
