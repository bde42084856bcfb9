/*
 * Turns ad error callbacks into a failed SettableFuture, and a ready callback into a successful
 * one. The error paths build a zzym from the code, the literal "undefined", and a message. The
 * message is looked up per config.adSource when none is given. reportError then wraps the zzym in
 * zzcwa and sets it as the future's exception. The reported flag stops repeat reports in
 * onErrorMessage; onSuccess sets it, and onError only reads it.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzym;

public final class AdErrorReporter implements AdEventListener6 {
    public final ErrorMessageProvider errorMessages;
    public final ListenerBinding config;
    public final SettableFuture reporter;
    public boolean reported;

    private final void reportError(zzym error) {
        SignalKeys<Boolean> key = SignalKeyConstants.alternateErrorCode;
        boolean alternateCode = ConfigManager.getInstance().get(key);
        // The wrapper code is 3 when the alternateErrorCode setting is on, otherwise 1.
        int codeValue = alternateCode ? 3 : 1;
        reporter.setException(new zzcwa(codeValue, error));
    }

    @Override
    public final void onError(int code) {
        if (this.reported) return;
        String message = ErrorMessageProvider.messageFor(this.config.adSource, code);
        zzym error = new zzym(code, message, "undefined", null, null);
        reportError(error);
    }

    @Override
    public final synchronized void onErrorMessage(int code, @Nullable String message) {
        if (reported) return;
        reported = true;
        if (message == null) {
            message = ErrorMessageProvider.messageFor(this.config.adSource, code);
        }
        zzym error = new zzym(code, message, "undefined", null, null);
        reportError(error);
    }

    @Override
    public final synchronized void onSuccess(zzym result) {
        // Setting the flag first makes later onError and onErrorMessage calls return early.
        this.reported = true;
        reportError(result);
    }

    @Override
    public final synchronized void onReady() {
        this.reporter.setValue(null);
    }

    public AdErrorReporter(ErrorMessageProvider errorMessages, ListenerBinding config, SettableFuture reporter) {
        this.errorMessages = errorMessages;
        this.config = config;
        this.reporter = reporter;
        this.reported = false;
    }
}
