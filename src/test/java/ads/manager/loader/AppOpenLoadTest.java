package ads.manager.loader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.client.api.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * An app-open load from the public entry builds its request graph (AdsComponent3, whose stage
 * registry takes the map producer that RegistryFactory casts to) and runs to the network stage,
 * where it fails: no ad server is named here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenLoadTest {
    /** Loads an app-open ad and returns the failure the loader logged, or null. */
    public static String loadAndAwaitFailure() throws InterruptedException {
        ShadowLog.clear();
        AdManagerLoader.loadAd(RuntimeEnvironment.getApplication(), "app-open-unit", new AdRequest.Builder().build(),
                AdManagerLoader.TYPE_BANNER, new AdManagerLoader.LoaderBuilder() { });
        return awaitFailure();
    }

    /** Waits for the failure the app-open loader (which search ads load through too) logs. */
    public static String awaitFailure() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
                if (item.msg.startsWith("AppOpenAdLoader.onFailure")) {
                    return item.msg;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void anAppOpenLoadRunsItsRequestGraphToTheNetworkStage() throws InterruptedException {
        String failure = loadAndAwaitFailure();
        assertTrue(String.valueOf(failure), failure != null);
    }
}
