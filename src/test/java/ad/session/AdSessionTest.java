package ad.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import app.cylalix.CylaLixManager;
import app.measurement.session.SessionRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
