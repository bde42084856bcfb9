/*
 * Mutable builder that collects a context, an AdAdapter, extras and an optional ClientInfo through
 * chained setters, then hands itself to RequestConfig in build. The static getters read the
 * private fields of a given builder, and any field never set reads as null.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RequestBuilder8 {
    @Nullable
    private ClientInfo listener;
    private Context context;
    private AdAdapter requestInfo;
    private Bundle extras;

    public final RequestConfig build() {
        // Passes this builder itself; build does not check that any field was set.
        return new RequestConfig(this, null);
    }

    public static ClientInfo getListener(RequestBuilder8 builder8) {
        return builder8.listener;
    }

    public static Context getContext(RequestBuilder8 builder8) {
        return builder8.context;
    }

    public static AdAdapter getRequestInfo(RequestBuilder8 builder8) {
        return builder8.requestInfo;
    }

    public static Bundle getExtras(RequestBuilder8 builder8) {
        return builder8.extras;
    }

    public final RequestBuilder8 setContext(Context context) {
        this.context = context;
        return this;
    }

    public final RequestBuilder8 setRequestInfo(AdAdapter info) {
        this.requestInfo = info;
        return this;
    }

    public final RequestBuilder8 setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final RequestBuilder8 setListener(ClientInfo listener) {
        this.listener = listener;
        return this;
    }
}
