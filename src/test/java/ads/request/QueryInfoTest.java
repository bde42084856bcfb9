package ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import ads.client.api.AdFormat;
import ads.client.api.AdRequest;
import app.ads.loader.AdsHost;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Query info for bidding: QueryInfo.load gets ClientApi's signal generator, which runs the signals
 * request graph over the request; its last step is the ads engine's getSignals (the engine stand-in
 * in the engine web view), whose answer comes back as the page's gmsg and becomes the query string
 * that onSuccess hands the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class QueryInfoTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** Loads query info for a banner; returns what the callback got (onSuccess with the query, or onError). */
    public static String load() {
        AtomicReference<String> result = new AtomicReference<>();
        QueryInfo.load(RuntimeEnvironment.getApplication(), AdFormat.BANNER, new AdRequest.Builder().build(), new LoadCallback() {
            @Override
            public void onSuccess(QueryInfo queryInfo) {
                result.set("onSuccess " + queryInfo.getAdString());
            }

            @Override
            public void onError(String error) {
                result.set("onError " + error);
            }
        });
        AdsHost.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void theAppGetsTheQueryComputedFromTheRequestsSignals() throws Exception {
        String result = load();
        assertTrue(result, result.startsWith("onSuccess "));
        JSONObject signals = new JSONObject(new String(Base64.decode(result.substring("onSuccess ".length()), Base64.URL_SAFE),
                StandardCharsets.UTF_8));
        assertEquals("banner", signals.getJSONArray("ad_formats").getString(0));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), signals.getString("package_name"));
    }
}
