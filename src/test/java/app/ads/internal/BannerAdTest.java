package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.client.api.AdListener;
import ads.client.api.AdRequest;
import ads.client.api.AdSize;
import ads.client.api.ResponseError;
import app.ads.loader.AdsHost;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * A banner through AdViewController: the ad server stand-in answers its ad unit with a page that
 * the banner's renderer loads in its web view; the app hears onAdLoaded on the main thread, and
 * the web view is inside the banner's frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class BannerAdTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    @Test
    public void aBannerLoadsItsCreativeIntoItsFrameThenPausesResumesAndIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdViewController banner = new AdViewController(frame);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(AdsHost.BANNER);
        List<Object> events = new CopyOnWriteArrayList<>();
        banner.eventDispatcher.setDelegate(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add(AdsHost.onMain() ? "loaded" : "loaded off the main thread");
            }

            @Override
            public void onAdFailedToLoad(ResponseError error) {
                events.add(error);
            }
        });
        banner.loadAd(new AdRequest.Builder().build().getDelegate());
        AdsHost.await(() -> !events.isEmpty());

        assertEquals(Collections.singletonList("loaded"), events);
        String page = shadowOf(AdsHost.webView(frame)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(ads.server.url() + "/creative?unit=ca-app-pub-0000000000000000%2F1000000003"));

        ShadowWebView webView = shadowOf(AdsHost.webView(frame));
        banner.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView.wasOnPauseCalled());
        assertFalse(webView.wasDestroyCalled());
        banner.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView.wasOnResumeCalled());
        assertFalse(webView.wasDestroyCalled());
        banner.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView.wasDestroyCalled());
    }
}
