/*
 * Builds a native ad object from parts that are produced asynchronously. The delegate future
 * yields the NativeAdDelegateImpl that call() fills in. The other futures supply raw images, icon,
 * logo, attribution info, up to two web views and a list of asset messages, while parsed images
 * and icon are read from the ad's JSON. call() blocks on each future in turn and returns the
 * filled delegate.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdAssembler implements Callable {
    private final AdRequestConfig requestConfig;
    private final ListenableFuture delegateFuture;
    private final ListenableFuture imagesFuture;
    private final ListenableFuture iconFuture;
    private final ListenableFuture logoFuture;
    private final ListenableFuture attributionFuture;
    private final JSONObject adJson;
    private final ListenableFuture webViewFuture;
    private final ListenableFuture auxWebViewFuture;
    private final ListenableFuture assetsFuture;

    public AdAssembler(AdRequestConfig ad_request_config,
                ListenableFuture listenable_future,
                ListenableFuture listenable_future2,
                ListenableFuture listenable_future3,
                ListenableFuture listenable_future4,
                ListenableFuture listenable_future5,
                JSONObject json_object,
                ListenableFuture listenable_future6,
                ListenableFuture listenable_future7,
                ListenableFuture listenable_future8) {
        this.requestConfig = ad_request_config;
        this.delegateFuture = listenable_future;
        this.imagesFuture = listenable_future2;
        this.iconFuture = listenable_future3;
        this.logoFuture = listenable_future4;
        this.attributionFuture = listenable_future5;
        this.adJson = json_object;
        this.webViewFuture = listenable_future6;
        this.auxWebViewFuture = listenable_future7;
        this.assetsFuture = listenable_future8;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ListenableFuture listenable_future = this.delegateFuture;
        ListenableFuture listenable_future2 = this.imagesFuture;
        ListenableFuture listenable_future3 = this.iconFuture;
        ListenableFuture listenable_future4 = this.logoFuture;
        ListenableFuture listenable_future5 = this.attributionFuture;
        JSONObject json_object = this.adJson;
        ListenableFuture listenable_future6 = this.webViewFuture;
        ListenableFuture listenable_future7 = this.auxWebViewFuture;
        ListenableFuture listenable_future8 = this.assetsFuture;

        NativeAdDelegateImpl nativeAdDelegateImpl = (NativeAdDelegateImpl) ((Future) listenable_future).get();
        nativeAdDelegateImpl.setRawImages((List) ((Future) listenable_future2).get());
        nativeAdDelegateImpl.setIconImage((AdImageSource) ((Future) listenable_future3).get());
        nativeAdDelegateImpl.setLogo((AdImageSource) ((Future) listenable_future4).get());
        nativeAdDelegateImpl.setAdInfo((IAttributionInfo) ((Future) listenable_future5).get());
        // Besides the raw images and icon from the futures, parsed image and icon data come
        // straight from the JSON, so the delegate receives both forms.
        nativeAdDelegateImpl.setImages(AdJsonParser.parseImages(json_object));
        nativeAdDelegateImpl.setIcon(AdJsonParser.parseIcon(json_object));
        AdWebView2 ads_client_api_ad_web_view2 = (AdWebView2) ((Future) listenable_future6).get();
        // A null web view is allowed and leaves web view, icon view and media content unset;
        // otherwise all three come from the same web view.
        if (ads_client_api_ad_web_view2 != null) {
            nativeAdDelegateImpl.setWebView(ads_client_api_ad_web_view2);
            nativeAdDelegateImpl.setIconView(ads_client_api_ad_web_view2.getView());
            nativeAdDelegateImpl.setMediaContent(ads_client_api_ad_web_view2.getVideoPlaybackController());
        }
        AdWebView2 ads_client_api_ad_web_view22 = (AdWebView2) ((Future) listenable_future7).get();
        if (ads_client_api_ad_web_view22 != null) {
            nativeAdDelegateImpl.setAuxWebView(ads_client_api_ad_web_view22);
        }
        // The asset future must yield a non-null list, and an empty list sets no assets. A message
        // of type 1 becomes a text asset from text and extra; every other type goes to setAsset
        // with text and payload.
        List<ClientMessage> list = (List) ((Future) listenable_future8).get();
        for (ClientMessage clientMessage : list) {
            if (clientMessage.type != 1) {
                nativeAdDelegateImpl.setAsset(clientMessage.text, clientMessage.payload);
            } else {
                nativeAdDelegateImpl.setTextAsset(clientMessage.text, clientMessage.extra);
            }
        }
        return nativeAdDelegateImpl;
    }
}
