/*
 * Carries the inputs of one ad request: a Context, a list of load results, an extras Bundle and an
 * optional AdSize. The constructor stores each reference as given and the getters return them
 * unchanged, so the list and the Bundle stay shared with the caller.
 */
package app.ads.request;

import ads.client.api.AdSize;
import ads.mediation.listener.AdLoadResult;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.List;

public class AdRequestInfo {
    private final List<AdLoadResult> ads;
    private final Context context;
    private final Bundle extras;
    /**
     * Holds the AdSize passed in as adSizeDelegate, and may be null.
     */
    @Nullable private final AdSize listener;

    public AdRequestInfo(@RecentlyNonNull Context context,
                         @RecentlyNonNull List<AdLoadResult> ads,
                         @RecentlyNonNull Bundle extras,
                         @Nullable AdSize adSizeDelegate) {
        this.context = context;
        this.ads = ads;
        this.extras = extras;
        this.listener = adSizeDelegate;
    }

    @RecentlyNullable
    public AdSize getListener() {
        return listener;
    }

    @RecentlyNonNull
    public List<AdLoadResult> getAds() {
        return ads;
    }

    @Deprecated
    @RecentlyNullable
    public AdLoadResult getFirstAd() {
        // A null or empty list gives null; otherwise it returns element 0, so a list [a, b] gives
        // a.
        if (ads != null && ads.size() > 0) {
            return ads.get(0);
        }
        return null;
    }

    @RecentlyNonNull
    public Context getContext() {
        return context;
    }

    @RecentlyNonNull
    public Bundle getExtras() {
        return extras;
    }
}
