package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.ads.internal.AdInfo;
import app.ads.internal.Logger3;

/**
 * Takes an AdInfo for a context: the advertising-id info (fetched, or the cached entry's when one
 * is given) and the context's configuration. OooO00o blocks while it fetches: AdInfoLoader runs it
 * on the background pool.
 */
public final class zzawg {
    private final Context context;
    private final AdInfo cached;

    public zzawg(Context context) {
        this(context, null);
    }

    public zzawg(Context context, AdInfo cached) {
        this.context = context;
        this.cached = cached;
    }

    public final AdInfo OooO00o() {
        AdvertisingIdClient.Info info = cached != null ? cached.adIdInfo : fetchAdIdInfo();
        return new AdInfo(info, context.getResources().getConfiguration());
    }

    /** The advertising-id info, or null where the ads service cannot give it. */
    private AdvertisingIdClient.Info fetchAdIdInfo() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            Logger3.debug("Advertising id info unavailable.", e);
            return null;
        }
    }
}
