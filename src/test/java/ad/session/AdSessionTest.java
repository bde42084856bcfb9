package ad.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.cylalix.CylaLixManager;
import app.measurement.session.SessionRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {

    @Test
    public void sessionOnWebViewSendsItsEventsToTheBridge() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> scripts = new ArrayList<>();
        WebView webView = new WebView(context) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        };
        CylaLixManager.activate(context);

        AdSessionContext sessionContext = AdSessionContext.createHtml(Partner.create("Partner", "1.0"), webView, null, "ref");
        AdSession session = AdSession.createSession(new CustomData(ImpressionOwner.NATIVE, ImpressionOwner.NATIVE), sessionContext);
        AdEvents adEvents = AdEvents.createAdEvents(session);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(SessionRegistry.getInstance().getSessions().contains(session));
        assertFalse(SessionRegistry.getInstance().hasActiveSessions());

        adEvents.impressionOccurred();
        assertTrue(SessionRegistry.getInstance().getActiveSessions().contains(session));
        session.finish();
        assertFalse(SessionRegistry.getInstance().getSessions().contains(session));
        assertFalse(SessionRegistry.getInstance().hasActiveSessions());

        List<String> calls = new ArrayList<>();
        for (String script : scripts) {
            calls.add(script.replaceAll("^javascript: if\\(window.omidBridge!==undefined\\)\\{omidBridge\\.(\\w+)\\(.*$", "$1"));
        }
        // Starting the first active session pushes the screen state and the device volume, then the
        // session sends its own volume and start.
        assertEquals(List.of("init", "setState", "setDeviceVolume", "setDeviceVolume", "startSession", "publishImpressionEvent", "finishSession"), calls);
        assertTrue(scripts.get(0).contains("{\"impressionOwner\":\"native\",\"mediaEventsOwner\":\"native\"}"));
        assertTrue(scripts.get(1).endsWith("setState(\"foregrounded\")}"));
        assertTrue(scripts.get(4).contains("startSession(\"" + session.getAdSessionId() + "\",{\"environment\":\"app\",\"adSessionType\":\"html\""));
        assertTrue(scripts.get(4).contains("\"partnerName\":\"Partner\""));
    }

    /** Starts a session on a web view, sends loaded and an impression, finishes; returns the bridge calls. */
    public static List<String> startLoadImpressionFinish() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        WebView webView = new WebView(context) {
            @Override
            public void loadUrl(String url) {
                calls.add(url.replaceAll("^javascript: if\\(window.omidBridge!==undefined\\)\\{omidBridge\\.(\\w+)\\(.*$", "$1"));
            }
        };
        CylaLixManager.activate(context);
        AdSession session = AdSession.createSession(new CustomData(ImpressionOwner.NATIVE, ImpressionOwner.NATIVE),
                AdSessionContext.createHtml(Partner.create("Partner", "1.0"), webView, null, null));
        AdEvents adEvents = AdEvents.createAdEvents(session);
        session.start();
        adEvents.loaded();
        adEvents.impressionOccurred();
        session.finish();
        return calls;
    }

    @Test
    public void startedSessionSendsLoadedImpressionAndFinish() {
        List<String> calls = startLoadImpressionFinish();
        assertEquals(List.of("startSession", "publishLoadedEvent", "publishImpressionEvent", "finishSession"),
                calls.subList(calls.indexOf("startSession"), calls.size()));
    }

    @Test
    public void trackingPassSendsTheAdViewStateToTheBridge() throws Exception {
        List<String> scripts = new ArrayList<>();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        WebView webView = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        };
        activity.setContentView(webView);
        controller.windowFocusChanged(true);
        CylaLixManager.activate(activity);
        AdSession session = AdSession.createSession(new CustomData(ImpressionOwner.NATIVE, ImpressionOwner.NATIVE),
                AdSessionContext.createHtml(Partner.create("Partner", "1.0"), webView, null, null));
        session.registerAdView(webView);
        AdEvents.createAdEvents(session).impressionOccurred();

        String visible = awaitViewState(scripts);
        assertTrue(visible, visible.contains("\"adSessionId\":\"" + session.getAdSessionId() + "\""));
        assertFalse(visible, visible.contains("notVisibleReason"));

        webView.setVisibility(View.INVISIBLE);
        String hidden = awaitViewState(scripts);
        assertTrue(hidden, hidden.contains("\"notVisibleReason\":\"viewInvisible\""));
        session.finish();
    }

    /** Runs tracking passes until the next view state reaches the bridge. */
    private static String awaitViewState(List<String> scripts) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (int j = 0; j < scripts.size(); j++) {
                if (scripts.get(j).contains("omidBridge.setNativeViewHierarchy(")) {
                    return scripts.remove(j);
                }
            }
        }
        throw new AssertionError("no view state sent: " + scripts);
    }
}
