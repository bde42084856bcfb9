package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.client.api.AdRequest;
import ads.mediation.adapter.BannerAdEventForwarder;
import ads.mediation.adapter.InterstitialEventForwarder;
import app.ads.internal.AdEventListener6;
import app.ads.internal.AdListener2;
import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdRequestConverter;
import app.ads.internal.AdapterListenerWrapper;
import app.ads.internal.MediationAdapterWrapper;
import app.ads.internal.NativeAdDelegateImpl;
import app.ads.internal.NativeAdInterface;
import app.ads.loader.AdsHost;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzym;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK's own adapter (AdMobAdapter) driven by MediationAdapterWrapper, as a mediated ad source
 * is: its native request loads the native unit from the ad server stand-in through the ad loader
 * builder and hands the ad to the mediation listener; its interstitial request loads, and for a
 * unit the stand-in does not know fails, and the failure reaches the listener's failure call; its
 * forwarders pass each ad event to the listener call of the same name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class MediationAdapterTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** A mediation listener (as the renderers hand the wrapper) that writes down what it hears. */
    private static AdListenerProxy listener(List<String> heard) {
        AdListenerProxy listener = new AdListenerProxy();
        listener.onEvent(new AdEventListener6() {
            @Override
            public void onReady() {
                heard.add("loaded");
            }

            @Override
            public void onError(int errorCode) {
                heard.add("failed " + errorCode);
            }

            // The listener's failure with its error (AdListenerProxy.onAdRequestInfo).
            @Override
            public void onSuccess(zzym error) {
                heard.add("failed " + error.OooooOo + " " + error.Oooooo0);
            }

            @Override
            public void onErrorMessage(int errorCode, String message) {
                heard.add("failed " + errorCode + " " + message);
            }
        });
        return listener;
    }

    /** The listener MediationAdapterWrapper hands an adapter, over a remote listener that writes down each call's name. */
    private static AdapterListenerWrapper recording(List<String> heard) {
        return new AdapterListenerWrapper((AdListener2) Proxy.newProxyInstance(AdListener2.class.getClassLoader(),
                new Class<?>[] {AdListener2.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                }));
    }

    /**
     * Requests a native ad of the unit; returns what the listener heard, the headline of the native ad the wrapper then
     * holds and its text assets as the SDK reads them from the adapter (NativeAdDelegateImpl.fromUnifiedAd, as
     * ThirdPartyAdapter.load does).
     */
    public static List<String> requestNative(String unit) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new CopyOnWriteArrayList<>();
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(new AdMobAdapter());
        wrapper.requestNativeAd(ObjectWrapperImpl.wrap(context), AdRequestConverter.INSTANCE.buildRequest(context,
                new AdRequest.Builder().build().getDelegate()), "{\"pubid\":\"" + unit + "\"}", null, listener(heard), null, null);
        AdsHost.await(() -> !heard.isEmpty());
        NativeAdInterface ad = wrapper.getAdapterListener();
        if (ad != null) {
            heard.add("native ad: " + ad.getHeadline());
            NativeAdDelegateImpl assets = NativeAdDelegateImpl.fromUnifiedAd(ad);
            heard.add("headline " + assets.getHeadline() + ", body " + assets.getBody() + ", call to action "
                    + assets.getCallToAction() + ", advertiser " + assets.getAdvertiser() + ", store " + assets.getStore()
                    + ", price " + assets.getPrice());
        }
        return heard;
    }

    /** Requests an interstitial of the unit; returns what the listener heard. */
    public static List<String> requestInterstitial(String unit) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new CopyOnWriteArrayList<>();
        new MediationAdapterWrapper(new AdMobAdapter()).requestInterstitialAdWithExtras(ObjectWrapperImpl.wrap(context),
                AdRequestConverter.INSTANCE.buildRequest(context, new AdRequest.Builder().build().getDelegate()),
                "{\"pubid\":\"" + unit + "\"}", null, listener(heard));
        AdsHost.await(() -> !heard.isEmpty());
        return heard;
    }

    @Test
    public void aNativeRequestLoadsThroughTheAdLoaderBuilder() throws Exception {
        List<String> heard = requestNative(AdsHost.NATIVE);

        assertEquals(Arrays.asList("loaded", "native ad: Tonight on Dorrivio: the premiere",
                "headline Tonight on Dorrivio: the premiere, body Stream the new season in HD., call to action Watch now,"
                        + " advertiser Dorrivio, store Google Play, price Free"), heard);
        assertTrue(ads.server.received().contains("POST /ad " + AdsHost.NATIVE + " [\"native\"]"));
    }

    @Test
    public void anInterstitialLoadsAndItsFailureReachesTheFailureCall() throws Exception {
        assertEquals(Arrays.asList("loaded"), requestInterstitial(AdsHost.INTERSTITIAL));

        List<String> heard = requestInterstitial("ca-app-pub-0000000000000000/1999999999");

        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed 3 "));
    }

    @Test
    public void eachBannerEventReachesTheListenerCallOfItsName() {
        List<String> heard = new ArrayList<>();
        BannerAdEventForwarder forwarder = new BannerAdEventForwarder(new AdMobAdapter(), recording(heard));

        forwarder.onAdLoaded();
        forwarder.onAdOpened();
        forwarder.onAdClicked();
        forwarder.onAdClosed();

        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClicked", "onAdClosed"), heard);
    }

    @Test
    public void eachNativeAdEventReachesTheListenerCallOfItsName() {
        List<String> heard = new ArrayList<>();
        InterstitialEventForwarder forwarder = new InterstitialEventForwarder(new AdMobAdapter(), recording(heard));

        forwarder.onAdOpened();
        forwarder.onAdImpression();
        forwarder.onAdClicked();
        forwarder.onAdClosed();

        assertEquals(Arrays.asList("onAdOpened", "onAdImpressionEvent", "onAdClicked", "onAdClosed"), heard);
    }
}
