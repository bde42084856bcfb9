package ads.core.infra.di;

import app.consent.ConsentInformation;

import com.google.android.gms.internal.consent_sdk.zzk;

/**
 * 错误回调 runnable
 */
public final class ErrorCallbackTask implements Runnable {

    // private data
    private final zzk error;
    private final ConsentInformation.ConsentInfoFailureListener callback;

    /**
     * 唯一构造器
     *
     * @param callback zzk error callback
     * @param error    要回调的错误
     */
    public ErrorCallbackTask(final ConsentInformation.ConsentInfoFailureListener callback, final zzk error) {
        this.callback = callback;
        this.error = error;
    }

    // implements Runnable
    @Override
    public final void run() {
        // The error is converted only when run, not at construction; a null callback or null error
        // fails here.
        callback.onFailure(error.OooO00o());
    }
}
