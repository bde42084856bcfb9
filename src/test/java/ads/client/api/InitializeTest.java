package ads.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.internal.AdsManager;
import app.ads.loader.AdsHost;
import app.ads.mediation.config.AdapterStatus;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Initialisation from the public entry: AdsManager gets the root component's settings manager
 * through ClientApi, which fetches the app settings from the ad server stand-in and starts the
 * adapters they name; the listener hears every adapter's status. Volume and mute set through the
 * entry are read back, and the version string is the client's.
 */
@RunWith(RobolectricTestRunner.class)
public class InitializeTest {
    private static final String ADMOB = "com.google.ads.mediation.admob.AdMobAdapter";

    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** Initialises the SDK as a newly started app does and returns the adapters' statuses the listener heard. */
    public static Map<String, AdapterStatus> initialize() {
        AdsHost.newStart();
        AtomicReference<Map<String, AdapterStatus>> heard = new AtomicReference<>();
        contentLoader.initializeWithCallback(RuntimeEnvironment.getApplication(), status -> heard.set(status.getAdapters()));
        AdsHost.await(() -> heard.get() != null);
        return heard.get();
    }

    @Test
    public void initialisationStartsTheAdaptersOfTheFetchedAppSettings() {
        Map<String, AdapterStatus> adapters = initialize();

        assertEquals(AdapterStatus.State.READY, adapters.get("com.google.android.gms.ads.MobileAds").getState());
        // The SDK's own adapter has no initialize() of its own, which its status says.
        assertEquals(AdapterStatus.State.NOT_READY, adapters.get(ADMOB).getState());
        assertTrue(adapters.get(ADMOB).getDescription(), adapters.get(ADMOB).getDescription().contains("initialize()"));
        assertTrue(ads.server.received().toString(), ads.server.received().stream()
                .anyMatch(call -> call.startsWith("GET /app_settings?app=cn.dorrivio.vod&version=210890000.210890000")));

        contentLoader.setAppVolume(0.25f);
        contentLoader.setAppMuted(true);
        assertEquals(0.25f, AdsManager.getInstance().getAppVolume(), 0f);
        assertTrue(AdsManager.getInstance().isAppMuted());
        assertEquals("210890000.210890000", contentLoader.getVersionString());
        contentLoader.setAppMuted(false);
        contentLoader.setAppVolume(1f);
    }
}
