/*
 * Turns an ad response into the outcome of a SettableFuture. A JSON response is parsed by the
 * parser taken from CallImpl and set as the value, while a string result is set as a zzaot
 * exception. Both methods call initializeOnce in a finally block, so the notifier fires on
 * success, on a caught error and on an exception that propagates.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaot;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseCallback implements JsonCallback {

    public final CallImpl responseParser;
    private final InitOnceLoader completionNotifier;
    private final SettableFuture responseCallback;

    @Override
    public final void onJsonResult(JSONObject response) {
        try {
            try {
                this.responseCallback.setValue(CallImpl.getParser(this.responseParser).parseJson(response));
            }
            catch(IllegalStateException illegalState) {
                // ignored
            }
            catch(JSONException ex) {
                // A parse failure fails the future, while an IllegalStateException from the line
                // above is swallowed and nothing is stored.
                this.responseCallback.setException(ex);
            }
        }
        finally {
            this.completionNotifier.initializeOnce();
        }
    }

    @Override
    public final void onStringResult(@Nullable String responseString)
    {
        try {
            // A null string gives a zzaot with no message, and any other string becomes its
            // message.
            if (responseString == null) {
                this.responseCallback.setException(new zzaot());
            } else {
                this.responseCallback.setException(new zzaot(responseString));
            }
        }
        catch(IllegalStateException illegalState) {
            // ignored
        }
        finally {
            this.completionNotifier.initializeOnce();
        }
    }

    public AdResponseCallback(CallImpl responseParser, InitOnceLoader completionNotifier, SettableFuture responseCallback) {
        this.responseParser = responseParser;
        this.completionNotifier = completionNotifier;
        this.responseCallback = responseCallback;
    }
}
