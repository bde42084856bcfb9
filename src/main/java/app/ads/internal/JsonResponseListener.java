/*
 * Settles a SettableFuture from a JSON callback: a JSON result becomes the future's value, while a
 * string result, possibly null, fails it with a zzaot exception built from that string.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaot;

import org.json.JSONObject;

public final class JsonResponseListener implements JsonCallback {
    public final SettableFuture listener;

    public JsonResponseListener(JsonCallbackFactory jsonCallbackFactory, SettableFuture settableFuture) {
        this.listener = settableFuture;
    }

    @Override
    public final void onStringResult(@Nullable String str) {
        this.listener.setException(new zzaot(str));
    }

    @Override
    public final void onJsonResult(JSONObject jsonObject) {
        this.listener.setValue(jsonObject);
    }
}
