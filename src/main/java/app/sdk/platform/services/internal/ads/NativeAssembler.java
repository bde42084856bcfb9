package app.sdk.platform.services.internal.ads;

import android.net.Uri;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.ads.internal.AdWebView2;
import app.ads.internal.DrawableMapper;
import app.ads.internal.Futures;
import app.ads.internal.IAttributionInfo;
import app.ads.internal.ListenableFuture;
import app.ads.internal.NativeAdDelegateImpl;
import app.ads.internal.NativeAdImageImpl;
import app.ads.internal.NativeAttributionInfo;
import app.ads.internal.NetworkClient;
import app.ads.internal.ViewCache;

/**
 * Reads the parts of a first-party native ad from its response object ("ad"): the text assets, the images (fetched
 * through the view cache), the attribution and the HTML template's web view. The JSON keys are chosen: the text
 * assets use the names NativeAdDelegateImpl stores them under.
 */
public final class NativeAssembler {
    private static final String[] TEXT_ASSETS = {"headline", "body", "call_to_action", "advertiser", "store", "price"};

    private final ViewCache viewCache;
    private final Executor executor;
    private final NativeTemplate template;

    public NativeAssembler(ViewCache viewCache, Executor executor, NativeTemplate template) {
        this.viewCache = viewCache;
        this.executor = executor;
        this.template = template;
    }

    /** The ad's text assets, star rating and ad type (chosen: "template_id", unified (6) when absent). */
    public final ListenableFuture<NativeAdDelegateImpl> readText(JSONObject ad) {
        NativeAdDelegateImpl nativeAd = new NativeAdDelegateImpl();
        nativeAd.setAdType(ad.optInt("template_id", 6));
        for (String key : TEXT_ASSETS) {
            String value = ad.optString(key, null);
            if (value != null) {
                nativeAd.setTextAsset(key, value);
            }
        }
        nativeAd.setStarRating(ad.optDouble("rating", 0));
        return Futures.immediateFuture(nativeAd);
    }

    /** One image ({"url", "scale", "width", "height"}), or null when there is none. */
    public final ListenableFuture<NativeAdImageImpl> loadImage(@Nullable JSONObject image) {
        String url = image == null ? null : image.optString("url", null);
        if (url == null) {
            return Futures.immediateFuture(null);
        }
        return Futures.transform(this.viewCache.loadBitmap(url),
                new DrawableMapper(url, image.optDouble("scale", 1.0), image.optInt("width", -1), image.optInt("height", -1)),
                this.executor);
    }

    /** Every image of the list, in order; an empty list when there is none. */
    public final ListenableFuture<List<NativeAdImageImpl>> loadImages(@Nullable JSONArray images) {
        List<ListenableFuture<NativeAdImageImpl>> loads = new ArrayList<>();
        for (int i = 0; images != null && i < images.length(); i++) {
            loads.add(loadImage(images.optJSONObject(i)));
        }
        return Futures.allAsList(loads);
    }

    /** The ad's attribution badge, or null when there is none. */
    public final ListenableFuture<IAttributionInfo> loadAttribution(@Nullable JSONObject attribution) {
        if (attribution == null) {
            return Futures.immediateFuture(null);
        }
        return Futures.transform(loadImages(attribution.optJSONArray("images")), images -> new NativeAttributionInfo(
                attribution.optString("text"), images, colour(attribution, "bg_color"), colour(attribution, "text_color"),
                attribution.has("text_size") ? attribution.optInt("text_size") : null, attribution.optInt("padding"),
                attribution.optInt("corner_radius"), attribution.optBoolean("allow_feedback")), this.executor);
    }

    /** The web view of the ad's HTML template, or null when it has none. */
    public final ListenableFuture<AdWebView2> loadWebView(@Nullable String html, NetworkClient config) {
        return this.template.loadTemplate(html, config);
    }

    @Nullable
    private static Integer colour(JSONObject json, String key) {
        return json.has(key) ? json.optInt(key) : null;
    }
}
