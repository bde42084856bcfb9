package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.ads.internal.AbstractMessage;
import app.ads.internal.IdProvider;

/**
 * The context the signal tasks share: the app context, the executor they run on, the class
 * loader they load classes through, a future that must finish before the pending message is
 * merged (AssetWriteTask), that message, whether ad tracking is enabled and the version code the
 * tasks are built with, and for AdvertisingIdFetcher the advertising ID client (started by its
 * creator; null when it is not used) and whether the reflective (base) path takes precedence over
 * it (chosen: a flag handed in, the tree names no rule), the start of that client and whether the
 * GASS signal service is there (PackageSignalLoader). Nothing in these sources creates one, so
 * each value is handed in. The key
 * and the name decryption that DeferredMethod reads from it are not written (its hidden names are
 * not decoded), nor the static OooOo00 (DeferredRunnable2), whose work no caller shows.
 */
public final class zzge {
    public final Context OooO00o;
    private final ExecutorService executor;
    private final ClassLoader classLoader;
    private final Future<?> pending;
    private final AbstractMessage message;
    private final boolean trackingEnabled;
    private final int versionCode;
    private final AdvertisingIdClient advertisingIdClient;
    private final boolean baseSampling;
    private final Future<?> idFuture;
    private final boolean gassAvailable;

    public zzge(Context context, ExecutorService executor, ClassLoader classLoader, Future<?> pending,
                AbstractMessage message, boolean trackingEnabled, int versionCode,
                AdvertisingIdClient advertisingIdClient, boolean baseSampling, Future<?> idFuture,
                boolean gassAvailable) {
        this.OooO00o = context;
        this.executor = executor;
        this.classLoader = classLoader;
        this.pending = pending;
        this.message = message;
        this.trackingEnabled = trackingEnabled;
        this.versionCode = versionCode;
        this.advertisingIdClient = advertisingIdClient;
        this.baseSampling = baseSampling;
        this.idFuture = idFuture;
        this.gassAvailable = gassAvailable;
    }

    public final Context OooO0O0() {
        return this.OooO00o;
    }

    public final ExecutorService OooO0Oo() {
        return this.executor;
    }

    public final ClassLoader OooO0o0() {
        return this.classLoader;
    }

    public final Future<?> OooOOO() {
        return this.pending;
    }

    public final AbstractMessage OooOOO0() {
        return this.message;
    }

    public final boolean OooOO0O() {
        return this.trackingEnabled;
    }

    public final int OooOOoo() {
        return this.versionCode;
    }

    public final AdvertisingIdClient getAdvertisingIdClient() {
        return this.advertisingIdClient;
    }

    public final boolean usesAdvertisingIdClient() {
        return this.advertisingIdClient != null;
    }

    public final boolean shouldUseBaseSampling() {
        return this.baseSampling;
    }

    /** The start of the advertising ID client (its creator's task), or null when none runs. */
    public final Future<?> getIdFuture() {
        return this.idFuture;
    }

    /** The advertising ID client as an IdProvider, or null when it is not used. */
    public final IdProvider getIdProvider() {
        return this.advertisingIdClient == null ? null : new IdProvider(this.advertisingIdClient);
    }

    /** Whether the GASS signal service is there to ask (handed in, as the other values). */
    public final boolean isGassAvailable() {
        return this.gassAvailable;
    }
}
