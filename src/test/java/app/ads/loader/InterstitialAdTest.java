package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import ads.client.api.ResponseError;
import adserver.AdServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.google.android.gms.ads.AdActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * An interstitial from the SDK's entry point: the request goes to the ad server stand-in, its
 * HTML creative loads in the ad web view; the app hears onAdLoaded (on the main thread), shows the
 * ad, the overlay activity shows the creative, and the back key dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class InterstitialAdTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    @Test
    public void anInterstitialLoadsShowsItsCreativeAndIsDismissed() {
        List<Object> events = new CopyOnWriteArrayList<>();
        AdLoader.load(RuntimeEnvironment.getApplication(), AdsHost.INTERSTITIAL, new AdRequest.Builder().build(),
                new AdLoaderCallback() {
                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        events.add(AdsHost.onMain() ? ad : "loaded off the main thread");
                    }

                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        events.add(error);
                    }
                });
        AdsHost.await(() -> !events.isEmpty());
        AdLoader ad = (AdLoader) events.remove(0);
        ad.setContentCallback(new AdListener2() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add(AdsHost.onMain() ? "showed" : "showed off the main thread");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.bindActivity(activity);
        ActivityController<AdActivity> overlay =
                Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        AdsHost.await(() -> events.contains("showed"));
        assertTrue(AdsHost.page(overlay.get().getWindow().getDecorView()).contains("Dorrivio VIP"));

        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        AdsHost.await(() -> events.contains("dismissed"));
        assertEquals(Arrays.asList("showed", "dismissed"), events);
        assertTrue(ads.server.received().contains("POST /ad " + AdsHost.INTERSTITIAL + " [\"interstitial\"]"));
    }

    @Test
    public void anInterstitialLoadsWhenTheAnswerCarriesAFieldTheSdkDoesNotRead() {
        JSONObject unit = new JSONObject().fluentPut("title", "Dorrivio VIP: every film without waiting");
        ads.server.route(AdServer.AD_PATH, call -> {
            JSONObject request = call.json();
            JSONObject config = ads.server.webViewAd(AdsHost.INTERSTITIAL, unit, request, "interstitial", "FirstPartyRenderer", "");
            return new JSONObject()
                    .fluentPut("responses", new JSONArray().fluentAdd(new JSONObject()
                            .fluentPut("ad_configs", new JSONArray().fluentAdd(config))
                            .fluentPut("common", new JSONObject().fluentPut("gws_query_id", request.getString("request_id")))))
                    .fluentPut("server_time_ms", 1700000000000L);
        });
        List<Object> events = new CopyOnWriteArrayList<>();
        AdLoader.load(RuntimeEnvironment.getApplication(), AdsHost.INTERSTITIAL, new AdRequest.Builder().build(),
                new AdLoaderCallback() {
                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        events.add("loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        events.add(error);
                    }
                });
        AdsHost.await(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("loaded"), events);
    }
}
