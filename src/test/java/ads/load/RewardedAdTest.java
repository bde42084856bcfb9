package ads.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import adserver.AdServer;
import app.ads.loader.AdsHost;

import com.google.android.gms.ads.AdActivity;

import java.util.Arrays;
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
 * A rewarded ad from the SDK's entry point: it loads from the ad server stand-in, shows its
 * creative in the overlay activity, and when the page reports the reward, the reward that the
 * ad response carries reaches the reward callback (on the main thread) before the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class RewardedAdTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    @Test
    public void aRewardedAdShowsAndItsResponsesRewardReachesTheCallback() {
        List<Object> events = new CopyOnWriteArrayList<>();
        AdLoader.loadAdWithRequest(RuntimeEnvironment.getApplication(), AdsHost.REWARDED, new AdRequest.Builder().build(),
                new AdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        events.add(ad);
                    }
                });
        AdsHost.await(() -> !events.isEmpty());
        AdLoader ad = (AdLoader) events.remove(0);
        ad.setResponseInfo(new AdListener2() {
            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(activity, reward -> events.add(reward.getType() + " " + reward.getId() + (AdsHost.onMain() ? "" : " off main")));
        ActivityController<AdActivity> overlay =
                Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        WebView page = AdsHost.webView(overlay.get().getWindow().getDecorView());
        assertTrue(AdsHost.page(page).contains(AdServer.REWARD_MESSAGE));

        // The page's script reports the reward once the ad is watched (the host runs no script).
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AdServer.REWARD_MESSAGE);
        AdsHost.await(() -> !events.isEmpty());
        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        AdsHost.await(() -> events.contains("dismissed"));
        assertEquals(Arrays.asList("coins 10", "dismissed"), events);
    }
}
