package ads.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.client.api.AdRequest;
import ads.client.api.ResponseError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A rewarded load from the public entry: AdLoaderClient asks RewardedAdCreator, which finds no
 * in-process creator, loads ClientApi by name and gets the RewardedAdImpl of the rewarded
 * component; its load runs the request graph and its signal sets, and ServiceChain, whose
 * COLLECTOR_NAMES flag names no collector by default, fails it with code 3 (no fill) in the load
 * callback (the no-service fallback would never call it).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoadTest {
    @Test
    public void aRewardedLoadWithNoCollectorNamedReportsNoFillToTheCallback() throws InterruptedException {
        List<Object> results = new CopyOnWriteArrayList<>();
        AdLoader.loadAdWithRequest(RuntimeEnvironment.getApplication(), "rewarded-unit",
                new AdRequest.Builder().build(), new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        results.add(error);
                    }

                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        results.add(ad);
                    }
                });

        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof ResponseError);
        assertEquals(3, ((ResponseError) results.get(0)).getCode());
    }
}
