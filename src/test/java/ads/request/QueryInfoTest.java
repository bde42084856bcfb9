package ads.request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.client.api.AdFormat;
import ads.client.api.AdRequest;
import app.ads.internal.AdFlagsPreferences;
import app.ads.internal.ConfigManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Query info for bidding: QueryInfo.load gets ClientApi's signal generator, which runs the signals
 * request graph over the request; its stream comes from the ad request service's signal collection,
 * whose last step is the ads JavaScript engine's getSignals. No web view runs that script under the
 * host, so the load ends when the signals time out, with the engine step still pending.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryInfoTest {
    /** Loads query info for a banner with a signals timeout of one second; returns what the callback got. */
    public static String load() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AdFlagsPreferences.getFlagPreferences(context).edit().putInt("SIGNALS_TIMEOUT", 1).commit();
        ConfigManager.getInstance().initialize(context);
        AtomicReference<String> result = new AtomicReference<>();
        QueryInfo.load(context, AdFormat.BANNER, new AdRequest.Builder().build(), new LoadCallback() {
            @Override
            public void onSuccess(QueryInfo queryInfo) {
                result.set("onSuccess " + queryInfo.getAdString());
            }

            @Override
            public void onError(String error) {
                result.set("onError " + error);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }

    @Test
    public void theSignalGeneratorCollectsTheRequestsSignalsUpToTheEngine() throws InterruptedException {
        String result = load();
        assertTrue(result, result.startsWith("onError Internal error. Timed out") && result.contains("JS_SIGNALS"));
    }
}
