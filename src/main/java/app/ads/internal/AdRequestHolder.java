/*
 * Bundles the loader parameters, request info and ad factory for one ad request into fields set
 * once by the constructor.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

/**
 * Holds information about one ad request.
 */
public final class AdRequestHolder<AdT extends AdRequestContext> {
    public final Equatable loaderParams;
    public final zzawc requestInfo;
    /**
     * The AdT type parameter ties the factory to the same request context type as the holder.
     */
    public final AdLoadState2<AdT> adFactory;

    public AdRequestHolder(Equatable loaderParams, zzawc requestInfo, AdLoadState2<AdT> adFactory) {
        this.loaderParams = loaderParams;
        this.requestInfo = requestInfo;
        this.adFactory = adFactory;
    }
}
