/*
 * Copies the settings held by an AdRequestBuilder9 into immutable public fields in one constructor
 * pass, so later code reads a single fixed snapshot of the request. Most fields are plain copies,
 * while a few are derived, with fallbacks chosen by which builder values are null. The zzys
 * request is rebuilt field by field from the builder's listener object, and signalsEnabled is then
 * read back from it. getBannerRenderingListener picks between the two view-option objects,
 * preferring publisherOptions.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.compat.AdUtil;
import ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.ArrayList;

public final class AdAdapter {

    public final int adRequestType;

    public final String adUnitId;

    @Nullable
    public final ConnectingClient listener;

    public final zzys adRequest;

    public final zzyx adSize;

    @Nullable
    public final zzady requestOptions;

    public final ArrayList<String> keywords;

    public final ArrayList<String> secondaryKeywords;

    public final zzagy nativeOptions;

    public final zzzd nativeAdOptions;

    public final PublisherAdViewOptions publisherOptions;

    public final AdManagerAdViewOptions adManagerOptions;

    public final AdMetadata viewOptions;

    @Nullable
    public final zzamv correlator;

    @Nullable
    public final AppEventRelay extraConfig;

    public final boolean manualImpressions;

    public final SignalGenerator2 signalGenerator;

    // Chosen: true when the request carries an ad string (its response comes preloaded), so the
    // reporters send their pings without waiting for fresh signals (AdEventReporter).
    public final boolean signalsEnabled;

    public AdAdapter(AdRequestBuilder9 mediationAdRequest, ConstructorMarker mediationNetworkExtras) {
        this.adSize = mediationAdRequest.getAdSize(mediationAdRequest);
        this.adUnitId = AdRequestBuilder9.getAdUnitId(mediationAdRequest);
        this.listener = AdRequestBuilder9.getListener(mediationAdRequest);
        zzys adListener;
        // Rebuilds the zzys by passing each field of the builder's listener object in constructor
        // order. The eighth argument is also set when the builder reports view options, and the
        // last field first passes through AdUtil.validateHttpTimeout. Adding or reordering zzys
        // constructor parameters means keeping this argument list in step.
        adListener = new zzys(AdRequestBuilder9.getAdListener(mediationAdRequest).OooooOo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).Oooooo0,
                AdRequestBuilder9.getAdListener(mediationAdRequest).Oooooo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).OoooooO,
                AdRequestBuilder9.getAdListener(mediationAdRequest).Ooooooo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0OoOo0,
                AdRequestBuilder9.getAdListener(mediationAdRequest).ooOO,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00O0O
                        || AdRequestBuilder9.hasViewOptions(mediationAdRequest),
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00Oo0,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00Ooo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00o0O,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00ooo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).oo000o,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00oO0o,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o00oO0O,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0ooOO0,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0ooOOo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0ooOoO,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0OOO0o,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0Oo0oo,
                AdRequestBuilder9.getAdListener(mediationAdRequest).o0OO00O_2,
                AdRequestBuilder9.getAdListener(mediationAdRequest).oo0o0Oo,
                AdUtil.validateHttpTimeout(
                        AdRequestBuilder9.getAdListener(mediationAdRequest).o0O0O00));
        this.adRequest = adListener;
        // Falls back in order: the builder's own request options, then the o0OoOo0 field of its
        // custom params, then null. For example, with no request options but custom params
        // present, the result is that field.
        this.requestOptions = AdRequestBuilder9.getRequestOptions(mediationAdRequest) != null
                ? AdRequestBuilder9.getRequestOptions(mediationAdRequest)
                : AdRequestBuilder9.getCustomParams(mediationAdRequest) != null
                        ? AdRequestBuilder9.getCustomParams(mediationAdRequest).o0OoOo0
                        : null;
        this.keywords = AdRequestBuilder9.getKeywords(mediationAdRequest);
        this.secondaryKeywords = AdRequestBuilder9.getSecondaryKeywords(mediationAdRequest);
        // Stays null when the builder has no keywords list. With keywords but no custom params, a
        // zzagy wrapping default NativeAdOptions is created; otherwise the custom params are used
        // as they are.
        this.nativeOptions = AdRequestBuilder9.getKeywords(mediationAdRequest) == null
                ? null
                : AdRequestBuilder9.getCustomParams(mediationAdRequest) == null
                        ? new zzagy(new NativeAdOptions.Builder().build())
                        : AdRequestBuilder9.getCustomParams(mediationAdRequest);

        this.nativeAdOptions = AdRequestBuilder9.getNativeOptions(mediationAdRequest);
        this.adRequestType = AdRequestBuilder9.getAdRequestType(mediationAdRequest);
        this.adManagerOptions = AdRequestBuilder9.getAdManagerOptions(mediationAdRequest);
        this.publisherOptions = AdRequestBuilder9.getPublisherOptions(mediationAdRequest);
        this.viewOptions = AdRequestBuilder9.getViewOptions(mediationAdRequest);
        this.correlator = AdRequestBuilder9.getCorrelator(mediationAdRequest);
        ValueBuilder macroFiller = AdRequestBuilder9.getNetworkExtras(mediationAdRequest);
        // Each AdAdapter gets its own SignalGenerator2, built from the builder's network extras
        // with null as its second argument.
        this.signalGenerator = new SignalGenerator2(macroFiller, null);
        this.manualImpressions = AdRequestBuilder9.isManualImpressions(mediationAdRequest);
        this.extraConfig = AdRequestBuilder9.getExtraConfig(mediationAdRequest);
        // Must run after adRequest is assigned, because the flag reads the o0OOO0o field of that
        // rebuilt zzys and is true only when that field is non-null.
        this.signalsEnabled = this.adRequest.o0OOO0o != null;
    }

    /**
     * Returns null only when both option objects are null. Otherwise publisherOptions takes
     * precedence, so adManagerOptions is consulted only when publisherOptions is null.
     */
    public final ShouldDelayBannerRenderingListener getBannerRenderingListener() {
        if (this.publisherOptions == null && this.adManagerOptions == null) {
            return null;
        }
        if (this.publisherOptions != null) {
            return this.publisherOptions.OooOoO0();
        }
        return this.adManagerOptions.OooOoO0();
    }
}
