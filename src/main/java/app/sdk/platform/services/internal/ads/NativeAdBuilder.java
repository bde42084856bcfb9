package app.sdk.platform.services.internal.ads;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.Executor;

import app.ads.internal.AdAssembler;
import app.ads.internal.AdWebView2;
import app.ads.internal.ClientMessage;
import app.ads.internal.Futures;
import app.ads.internal.IAttributionInfo;
import app.ads.internal.ListenableFuture;
import app.ads.internal.NativeAdDelegateImpl;
import app.ads.internal.NativeAdImageImpl;
import app.ads.internal.NetworkClient;

/**
 * Builds a first-party native ad from its response object: starts every part's load (text, images, icon, logo,
 * attribution, template and auxiliary web views, custom assets; chosen keys) and joins them with AdAssembler once all
 * have succeeded.
 */
public final class NativeAdBuilder {
    private final Executor executor;
    private final NativeAssembler assembler;
    private final NativeAssetLoader assetLoader;

    public NativeAdBuilder(Executor executor, NativeAssembler assembler, NativeAssetLoader assetLoader) {
        this.executor = executor;
        this.assembler = assembler;
        this.assetLoader = assetLoader;
    }

    public final ListenableFuture<NativeAdDelegateImpl> build(JSONObject ad, NetworkClient config) {
        ListenableFuture<NativeAdDelegateImpl> nativeAd = this.assembler.readText(ad);
        ListenableFuture<List<NativeAdImageImpl>> images = this.assembler.loadImages(ad.optJSONArray("images"));
        ListenableFuture<NativeAdImageImpl> icon = this.assembler.loadImage(ad.optJSONObject("icon"));
        ListenableFuture<NativeAdImageImpl> logo = this.assembler.loadImage(ad.optJSONObject("logo"));
        ListenableFuture<IAttributionInfo> attribution = this.assembler.loadAttribution(ad.optJSONObject("attribution"));
        ListenableFuture<AdWebView2> webView = this.assembler.loadWebView(ad.optString("html", null), config);
        ListenableFuture<AdWebView2> auxWebView = this.assembler.loadWebView(ad.optString("aux_html", null), config);
        ListenableFuture<List<ClientMessage>> assets = this.assetLoader.loadAssets(ad.optJSONArray("custom_assets"));
        // AdAssembler does not read its request options: none are handed in.
        return Futures.whenAllSucceed(nativeAd, images, icon, logo, attribution, webView, auxWebView, assets)
                .call(new AdAssembler(null, nativeAd, images, icon, logo, attribution, ad, webView, auxWebView, assets),
                        this.executor);
    }
}
