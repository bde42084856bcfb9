package ads.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.client.api.AdRequest;
import ads.client.api.ResponseError;
import app.ads.loader.AdsHost;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A rewarded load from the public entry for an ad unit the ad server does not know: AdLoaderClient
 * gets the RewardedAdImpl of the rewarded component through ClientApi, its request goes through
 * the "Network" collector and the engine to the ad server stand-in, which answers with no ad
 * config, and the load callback hears no fill (code 3) on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class RewardedAdLoadTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    @Test
    public void aLoadForAnUnknownAdUnitReportsNoFill() {
        List<Object> results = new CopyOnWriteArrayList<>();
        AdLoader.loadAdWithRequest(RuntimeEnvironment.getApplication(), "ca-app-pub-0000000000000000/9999999999",
                new AdRequest.Builder().build(), new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        results.add(AdsHost.onMain() ? error : "failed off the main thread");
                    }

                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        results.add(ad);
                    }
                });
        AdsHost.await(() -> !results.isEmpty());

        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof ResponseError);
        assertEquals(3, ((ResponseError) results.get(0)).getCode());
        assertTrue(ads.server.received().contains("POST /ad ca-app-pub-0000000000000000/9999999999 [\"rewarded\"]"));
    }
}
