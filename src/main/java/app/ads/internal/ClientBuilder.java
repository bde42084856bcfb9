/*
 * Collects settings and a context for a client through chained setters, and exposes them through
 * static getters that take the builder. Each field stays null until its matching setter runs.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;

public final class ClientBuilder {
    private zzbbq settings;
    private Context context;
    private WeakReference<Context> contextRef;

    public final ClientBuilder setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        // Keeps the application context when one exists, otherwise the given context; contextRef
        // weakly holds the original context either way.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }
    public static zzbbq getSettings(ClientBuilder builder){
        return builder.settings;
    }
    public static Context getContext(ClientBuilder builder){
        return builder.context;
    }
    public static WeakReference getContextRef(ClientBuilder builder){
        return builder.contextRef;
    }
    public final ClientBuilder setSettings(zzbbq settings) {
        this.settings = settings;
        return this;
    }
}
