package app.consent;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.android.ump.ConsentDebugSettings;

import ads.core.infra.di.thirdPartyRendererProvider;

import consentserver.ConsentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingWebView.class)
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

    /** Loads the offered form, shows it and presses its consent button; returns the dismiss result. */
    public static Object showFormAndConsent(Activity activity) {
        AtomicReference<Object> loaded = new AtomicReference<>();
        UserMessagingPlatform.loadConsentForm(activity, loaded::set, loaded::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("form not loaded: " + loaded.get(), loaded.get() instanceof ConsentForm);
        AtomicReference<Object> dismissed = new AtomicReference<>();
        ((ConsentForm) loaded.get()).loadForm(activity, error -> dismissed.set(error == null ? "dismissed" : error));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // What the page's consent button runs: consent.postMessage('write', ...) then 'dismiss'.
        android.webkit.WebView page = (android.webkit.WebView)
                ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        thirdPartyRendererProvider bridge = (thirdPartyRendererProvider) shadowOf(page).getJavascriptInterface("consent");
        bridge.postMessage("write", "{\"IABTCF_TCString\":\"granted:" + activity.getPackageName() + "\"}");
        bridge.postMessage("dismiss", "{\"status\":3}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dismissed.get();
    }

    @Test
    public void consentFormStoresTheUsersChoice() throws Exception {
        assertEquals(null, update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA));
        assertEquals("dismissed", showFormAndConsent(activity));
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, info.getConsentStatus());
        // The stored choice is sent with the next request, and the server answers from it.
        assertEquals(null, update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA));
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, info.getConsentStatus());
    }

    /** A form page whose main frame loads while one of its images fails. */
    @Implements(WebView.class)
    public static class PageWithAMissingImage extends LoadingWebView {
        @RealObject
        private WebView page;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            getWebViewClient().onReceivedError(page, new WebResourceRequest() {
                @Override public Uri getUrl() { return Uri.parse("https://consent.example/logo.png"); }
                @Override public boolean isForMainFrame() { return false; }
                @Override public boolean isRedirect() { return false; }
                @Override public boolean hasGesture() { return false; }
                @Override public String getMethod() { return "GET"; }
                @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
            }, new WebResourceError() {
                @Override public int getErrorCode() { return android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND; }
                @Override public CharSequence getDescription() { return "not found"; }
            });
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Test
    @Config(shadows = PageWithAMissingImage.class)
    public void aFormWithAMissingImageStillLoadsAndStoresTheChoice() throws Exception {
        assertEquals(null, update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA));
        assertEquals("dismissed", showFormAndConsent(activity));
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
    }

    @Test
    public void noServerFailsWithInternalError() throws Exception {
        System.clearProperty("consent.server.url");
        FormError error = update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        assertEquals(FormError.ErrorCode.INTERNAL_ERROR, error.getErrorCode());
    }
}
