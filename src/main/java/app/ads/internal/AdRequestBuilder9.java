/*
 * Gathers the settings for an AdAdapter, either through chained setters or by copyFrom from an
 * existing AdAdapter. build passes the filled builder to the AdAdapter constructor once the ad
 * unit id, ad size and ad listener are non-null. Some setters also write other fields:
 * setPublisherOptions and setAdManagerOptions overwrite hasViewOptions, the former also
 * viewOptions, and setCorrelator replaces requestOptions. So the order of calls decides the final
 * state.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import app.client.events.Preconditions3;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.ArrayList;

/**
 * Mutable builder for AdAdapter. Setters return this for chaining, and the static accessors
 * expose the state to AdAdapter. Objects and lists are stored by reference, so later changes
 * made by the caller show through.
 */
public final class AdRequestBuilder9 {
    /**
     * Defaults to 1 from the constructor; copyFrom leaves it unchanged.
     */
    private int adRequestType;
    /**
     * Final and created once, so copyFrom sets its value instead of replacing it, and any
     * reference from getNetworkExtras stays live.
     */
    private final ValueBuilder networkExtras;
    private zzys adListener;
    private ConnectingClient listener;
    private String adUnitId;
    private zzyx adSize;
    private zzady requestOptions;
    /**
     * Set directly by setHasViewOptions, or overwritten by either options setter when it is given
     * non-null options; whichever call comes last wins.
     */
    private boolean hasViewOptions;
    private PublisherAdViewOptions publisherOptions;
    private AdManagerAdViewOptions adManagerOptions;
    private boolean manualImpressions;
    /**
     * Written only by setCorrelator and returned by the static getCorrelator.
     */
    private zzamv extras;
    private zzagy customParams;
    private zzzd nativeOptions;
    private ArrayList<String> keywords;
    private ArrayList<String> secondaryKeywords;
    @Nullable
    private AppEventRelay extraConfig;
    /**
     * Has no setter of its own; only a non-null setPublisherOptions writes it, and nothing clears
     * it.
     */
    @Nullable
    private AdMetadata viewOptions;

    /**
     * Explicitly sets manualImpressions to false; all other object fields start null and
     * hasViewOptions starts false.
     */
    public AdRequestBuilder9() {
        adRequestType = 1;
        networkExtras = new ValueBuilder();
        manualImpressions = false;
    }

    public final AdRequestBuilder9 setListener(ConnectingClient listener) {
        this.listener = listener;
        return this;
    }

    public final AdRequestBuilder9 setAdListener(zzys adListener) {
        this.adListener = adListener;
        return this;
    }

    public final zzys getAdListener() {
        return adListener;
    }

    public final AdRequestBuilder9 setManualImpressions(boolean manualImpressions) {
        this.manualImpressions = manualImpressions;
        return this;
    }

    public final AdRequestBuilder9 setAdSize(zzyx adSize) {
        this.adSize = adSize;
        return this;
    }

    public final ValueBuilder getNetworkExtras() {
        return networkExtras;
    }

    public final zzyx getAdSize() {
        return adSize;
    }

    public final AdRequestBuilder9 setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final AdRequestBuilder9 setRequestOptions(zzady requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    /**
     * Accepts any int; without this call the type stays the constructor's 1.
     */
    public final AdRequestBuilder9 setAdRequestType(int adRequestType) {
        this.adRequestType = adRequestType;
        return this;
    }

    public final AdRequestBuilder9 setHasViewOptions(boolean hasViewOptions) {
        this.hasViewOptions = hasViewOptions;
        return this;
    }

    public final AdRequestBuilder9 setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    public final AdRequestBuilder9 setCustomParams(zzagy customParams) {
        this.customParams = customParams;
        return this;
    }

    public final AdRequestBuilder9 setSecondaryKeywords(ArrayList<String> secondaryKeywords) {
        this.secondaryKeywords = secondaryKeywords;
        return this;
    }

    public final AdRequestBuilder9 setNativeOptions(zzzd nativeOptions) {
        this.nativeOptions = nativeOptions;
        return this;
    }

    /**
     * Null stores null but leaves hasViewOptions and viewOptions as they were; non-null options
     * supply both values.
     */
    public final AdRequestBuilder9 setPublisherOptions(PublisherAdViewOptions options) {
        publisherOptions = options;
        if (publisherOptions != null) {
            hasViewOptions = publisherOptions.zza();
            viewOptions = publisherOptions.OooOo0O();
        }

        return this;
    }

    /**
     * Follows the same pattern as setPublisherOptions, but only hasViewOptions is derived and
     * viewOptions is untouched.
     */
    public final AdRequestBuilder9 setAdManagerOptions(AdManagerAdViewOptions options) {
        adManagerOptions = options;
        if (adManagerOptions != null) {
            hasViewOptions = adManagerOptions.OooOo0O();
        }

        return this;
    }

    public final AdRequestBuilder9 setExtraConfig(AppEventRelay extraConfig) {
        this.extraConfig = extraConfig;
        return this;
    }

    /**
     * The new zzady(false, true, false) discards any earlier setRequestOptions value; call
     * setRequestOptions afterwards to keep a custom one.
     */
    public final AdRequestBuilder9 setCorrelator(zzamv correlator) {
        extras = correlator;
        requestOptions = new zzady(false, true, false);
        return this;
    }

    /**
     * Request type, correlator and viewOptions are not copied directly.
     */
    public final AdRequestBuilder9 copyFrom(AdAdapter params) {
        // Copies the value into this builder's own ValueBuilder rather than taking
        // params.signalGenerator itself.
        networkExtras.setValue(params.signalGenerator.value);
        adListener = params.adRequest;
        adSize = params.adSize;
        listener = params.listener;
        adUnitId = params.adUnitId;
        requestOptions = params.requestOptions;
        keywords = params.keywords;
        secondaryKeywords = params.secondaryKeywords;
        // The names cross over: params.nativeOptions goes to customParams, and
        // params.nativeAdOptions goes to nativeOptions.
        customParams = params.nativeOptions;
        nativeOptions = params.nativeAdOptions;
        // AdManager options go first, so when both are non-null, hasViewOptions ends up taken from
        // the publisher options. If both are null, hasViewOptions and viewOptions keep this
        // builder's earlier values.
        setAdManagerOptions(params.adManagerOptions);
        setPublisherOptions(params.publisherOptions);
        manualImpressions = params.manualImpressions;
        extraConfig = params.extraConfig;
        return this;
    }

    public final boolean isManualImpressions() {
        return manualImpressions;
    }

    /**
     * The checks run in this order, so with several fields missing, the ad unit check is met
     * first; every other field may still be null or default.
     */
    public final AdAdapter build() {
        Preconditions3.checkNotNull(adUnitId, "ad unit must not be null");
        Preconditions3.checkNotNull(adSize, "ad size must not be null");
        Preconditions3.checkNotNull(adListener, "ad request must not be null");
        return new AdAdapter(this, null);
    }

    /**
     * These static accessors return the stored references as they are, with no copy or null check;
     * getKeywords and getSecondaryKeywords return a raw ArrayList.
     */
    public static int getAdRequestType(AdRequestBuilder9 builder) {
        return builder.adRequestType;
    }

    public static zzys getAdListener(AdRequestBuilder9 builder) {
        return builder.adListener;
    }

    public static ConnectingClient getListener(AdRequestBuilder9 builder) {
        return builder.listener;
    }

    public static zzady getRequestOptions(AdRequestBuilder9 builder) {
        return builder.requestOptions;
    }

    public static String getAdUnitId(AdRequestBuilder9 builder) {
        return builder.adUnitId;
    }

    public static zzamv getCorrelator(AdRequestBuilder9 builder) {
        return builder.extras;
    }

    public static AdManagerAdViewOptions getAdManagerOptions(AdRequestBuilder9 builder) {
        return builder.adManagerOptions;
    }

    public static ArrayList getKeywords(AdRequestBuilder9 builder) {
        return builder.keywords;
    }

    public static ArrayList getSecondaryKeywords(AdRequestBuilder9 builder) {
        return builder.secondaryKeywords;
    }

    public static zzzd getNativeOptions(AdRequestBuilder9 builder) {
        return builder.nativeOptions;
    }

    public static zzyx getAdSize(AdRequestBuilder9 builder) {
        return builder.adSize;
    }

    public static ValueBuilder getNetworkExtras(AdRequestBuilder9 builder) {
        return builder.networkExtras;
    }

    public static PublisherAdViewOptions getPublisherOptions(AdRequestBuilder9 builder) {
        return builder.publisherOptions;
    }

    public static boolean isManualImpressions(AdRequestBuilder9 builder) {
        return builder.manualImpressions;
    }

    public static AdMetadata getViewOptions(AdRequestBuilder9 builder) {
        return builder.viewOptions;
    }

    public static zzagy getCustomParams(AdRequestBuilder9 builder) {
        return builder.customParams;
    }

    public static AppEventRelay getExtraConfig(AdRequestBuilder9 builder) {
        return builder.extraConfig;
    }

    public static boolean hasViewOptions(AdRequestBuilder9 builder) {
        return builder.hasViewOptions;
    }
}
