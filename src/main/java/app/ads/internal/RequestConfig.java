/*
 * Holds, in final fields, a request's context, adapter, extras and client info, copied out of a
 * RequestBuilder8 at construction. toBuilder reverses the copy into a new builder carrying the
 * same four values. Building a new RequestConfig from that builder, after changes, gives an
 * altered copy.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RequestConfig {
    private final Context context;
    private final AdAdapter fetcher;
    private final Bundle extras;
    @Nullable
    private final ClientInfo signals;

    public final RequestBuilder8 toBuilder() {
        RequestBuilder8 builder = new RequestBuilder8();
        builder.setContext(context);
        builder.setRequestInfo(fetcher);
        builder.setExtras(extras);
        builder.setListener(signals);
        return builder;
    }

    /**
     * Reads the four values through RequestBuilder8's static getters. Extras and signals may be
     * null, matching their Nullable getters.
     */
    public RequestConfig(RequestBuilder8 builder, ConstantsHolder4 constantsHolder4) {
        this.context = RequestBuilder8.getContext(builder);
        this.fetcher = RequestBuilder8.getRequestInfo(builder);
        this.extras = RequestBuilder8.getExtras(builder);
        this.signals = RequestBuilder8.getListener(builder);
    }

    public final AdAdapter getFetcher() {
        return this.fetcher;
    }

    @Nullable
    public final ClientInfo getSignals() {
        return this.signals;
    }

    @Nullable
    public final Bundle getExtras() {
        return this.extras;
    }

    public final Context getContext(Context requiredContext) {
        return this.context;
    }
}
