package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.client.api.AdListener;
import ads.client.api.AdSize;
import ads.client.api.ResponseError;
import ads.csa.request.SearchAdConfig;
import app.ads.loader.AdsHost;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search ad: a SearchAdConfig loaded on an AdViewController of AdSize.SEARCH goes through the
 * search ad manager (a banner manager of the search size) to the ad server stand-in; the app's
 * listener hears onAdLoaded and the search ad's page is in the view's frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class SearchAdTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** Loads a search ad into a frame of an activity; returns what the listener heard, then the frame's page address. */
    public static List<Object> load() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdViewController search = new AdViewController(frame);
        search.setAdSize(AdSize.SEARCH);
        search.setAdUnitId(AdsHost.SEARCH);
        List<Object> events = new CopyOnWriteArrayList<>();
        search.setAppEventListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(ResponseError error) {
                events.add(error);
            }
        });
        search.loadAd(new SearchAdConfig.Builder().setChannel("films").build().getRequestOptions());
        AdsHost.await(() -> !events.isEmpty());
        if (AdsHost.webView(frame) != null) {
            events.add(shadowOf(AdsHost.webView(frame)).getLastLoadedUrl());
        }
        return events;
    }

    @Test
    public void aSearchAdLoadsIntoItsFrame() {
        List<Object> events = load();

        assertEquals("loaded", events.get(0));
        assertTrue(String.valueOf(events), String.valueOf(events.get(1)).startsWith(ads.server.url() + "/creative?unit="
                + AdsHost.SEARCH.replace("/", "%2F")));
        assertTrue(ads.server.received().contains("POST /ad " + AdsHost.SEARCH + " [\"banner\"]"));
    }
}
