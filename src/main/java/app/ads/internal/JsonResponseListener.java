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
    public final void onFailure(@Nullable String str) {
        this.listener.setException(new zzaot(str));
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        this.listener.setValue(jsonObject);
    }
}
