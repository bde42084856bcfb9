package app.consent;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.ump.ConsentDebugSettings;

import consentserver.ConsentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private ConsentServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new ConsentServer();
        System.setProperty("consent.server.url", server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("consent.server.url");
        server.stop();
    }

    /** Runs one update and returns the error, or null when it succeeded. */
    public static FormError update(Activity activity, int geography) throws InterruptedException {
        Context context = activity.getApplicationContext();
        ConsentDebugSettings debug = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(geography)
                .addTestDeviceHashedId(ConsentDebugSettings.hashedDeviceId(context))
                .build();
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setDebugSettings(debug).build();
        AtomicReference<Object> result = new AtomicReference<>();
        UserMessagingPlatform.getConsentInformation(context)
                .requestConsentInfoUpdate(activity, parameters, () -> result.set("ok"), result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", result.get() != null);
        return result.get() instanceof FormError ? (FormError) result.get() : null;
    }

    @Test
    public void statusFollowsTheRequestsGeography() throws Exception {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        assertEquals(null, update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA));
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, info.getConsentStatus());
        assertTrue(info.isConsentFormAvailable());

        assertEquals(null, update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA));
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, info.getConsentStatus());
    }

    @Test
    public void noServerFailsWithInternalError() throws Exception {
        System.clearProperty("consent.server.url");
        FormError error = update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        assertEquals(FormError.ErrorCode.INTERNAL_ERROR, error.getErrorCode());
    }
}
