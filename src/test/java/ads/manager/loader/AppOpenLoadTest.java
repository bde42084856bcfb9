package ads.manager.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import ads.client.api.ResponseError;
import app.ads.loader.AdsHost;

import com.google.android.gms.ads.AdActivity;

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
 * An app-open ad from AdManagerLoader.loadAd: the request (format app_open_ad) goes to the ad server
 * stand-in, the app's LoaderBuilder hears onAdLoaded on the main thread, show opens the overlay
 * activity with the creative, and the back key dismisses it. A unit the server does not know fails
 * to the same LoaderBuilder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class AppOpenLoadTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /**
     * Loads an app-open ad of the unit and, once loaded, shows it over an activity and closes it
     * with the back key. Returns what the app heard ("loaded", the load error, "showed",
     * "dismissed"), with the overlay's page after "showed".
     */
    public static List<Object> loadShowAndClose(String adUnitId) {
        List<Object> events = new CopyOnWriteArrayList<>();
        AdManagerLoader.loadAd(RuntimeEnvironment.getApplication(), adUnitId, new AdRequest.Builder().build(),
                AdManagerLoader.TYPE_BANNER, new AdManagerLoader.LoaderBuilder() {
                    @Override
                    public void onAdLoaded(AdManagerLoader ad) {
                        events.add(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        events.add(error);
                    }
                });
        AdsHost.await(() -> !events.isEmpty());
        if (!(events.get(0) instanceof AdManagerLoader)) {
            return events;
        }
        AdManagerLoader ad = (AdManagerLoader) events.set(0, AdsHost.onMain() ? "loaded" : "loaded off the main thread");
        ad.setViewRegistry(new AdListener2() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("showed");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(activity);
        ActivityController<AdActivity> overlay =
                Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        AdsHost.await(() -> events.contains("showed"));
        events.add(AdsHost.page(overlay.get().getWindow().getDecorView()));
        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        AdsHost.await(() -> events.contains("dismissed"));
        return events;
    }

    @Test
    public void anAppOpenAdLoadsShowsItsCreativeAndIsDismissed() {
        List<Object> events = loadShowAndClose(AdsHost.APP_OPEN);

        assertEquals(4, events.size());
        assertEquals("loaded", events.get(0));
        assertEquals("showed", events.get(1));
        assertTrue(String.valueOf(events.get(2)), String.valueOf(events.get(2)).contains("Welcome back"));
        assertEquals("dismissed", events.get(3));
        assertTrue(ads.server.received().contains("POST /ad " + AdsHost.APP_OPEN + " [\"app_open_ad\"]"));
    }

    @Test
    public void anUnknownUnitFailsToTheAppsLoaderBuilder() {
        List<Object> events = loadShowAndClose("ca-app-pub-0000000000000000/1999999999");

        assertEquals(1, events.size());
        assertEquals(3, ((ResponseError) events.get(0)).getCode());
    }
}
