package app.ads.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The H5 ads bridge of a publisher's web view: its calls reach ClientApi.createRewardedVideoAd,
 * whose H5 ads manager answers the page with the events it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /** Flushes a bridge, sends it one message of the page and returns the events the page heard. */
    public static List<String> flushAndCreate(String message) {
        List<String> events = new ArrayList<>();
        WebViewBridge bridge = new WebViewBridge(RuntimeEnvironment.getApplication(), events::add);
        bridge.activate();
        assertTrue(bridge.handleUrl(message));
        return events;
    }

    @Test
    public void theManagerTellsThePageItIsInitializedAndCreatesTheAdObject() {
        assertEquals(List.of("(\"h5adsEvent\",{\"eventCategory\":\"initialize\"});",
                        "(\"h5adsEvent\",{\"objectId\":7,\"eventCategory\":\"creation\",\"event\":\"nativeObjectCreated\"});"),
                flushAndCreate("://mobileads.google.com?obj_id=7&ad_unit=h5-unit"));
    }
}
