package ads;

import ad.session.AdSessionTest;
import ads.client.api.InitializeTest;
import ads.client.api.contentLoader;
import ads.manager.loader.AppOpenLoadTest;
import ads.request.QueryInfoTest;
import app.ads.internal.AdsManager;
import app.ads.internal.NativeAdTest;
import app.ads.internal.OfflinePingsTest;
import app.ads.internal.SearchAdTest;
import app.ads.loader.AdsHost;
import app.ads.mediation.config.AdapterStatus;
import app.ads.nativead.AdData;
import app.ads.webview.WebViewBridgeTest;

import com.google.ads.mediation.MediationAdapterTest;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Calls the SDK's ads jobs and prints what each gave:
 * mvn -q test -Dtest=AdsJobsExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class AdsJobsExample {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    @Test
    public void run() throws Exception {
        // OMID: a session on a web view is started, sends loaded and an impression, and finishes.
        System.out.println("OMID session, calls to its web view's bridge: " + AdSessionTest.startLoadImpressionFinish());

        // Query info for bidding: the signal generator runs the request's signals to the engine's getSignals.
        System.out.println("query info: " + QueryInfoTest.load());

        // App-open: loaded from the ad server stand-in, shown in the overlay activity and dismissed.
        System.out.println("app-open ad: " + AppOpenLoadTest.loadShowAndClose(AdsHost.APP_OPEN));
        // Search ads: a SearchAdConfig on a view of AdSize.SEARCH loads its page into the view.
        System.out.println("search ad: " + SearchAdTest.load());

        // H5 ads: the publisher web view's bridge reaches the H5 ads manager, which answers the page.
        System.out.println("H5 ads manager, events to the page: "
                + WebViewBridgeTest.flushAndCreate("://mobileads.google.com?obj_id=7&ad_unit=h5-unit"));

        // Initialise: the app settings are fetched from the ad server stand-in and the adapters they name start.
        Map<String, AdapterStatus> adapters = InitializeTest.initialize();
        StringBuilder statuses = new StringBuilder();
        adapters.forEach((name, status) -> statuses.append(" ").append(name).append(" ").append(status.getState())
                .append(" '").append(status.getDescription()).append("';"));
        System.out.println("initialised, adapters:" + statuses);
        contentLoader.setAppVolume(0.25f);
        System.out.println("app volume set to 0.25, read back " + AdsManager.getInstance().getAppVolume()
                + "; version " + contentLoader.getVersionString());
        contentLoader.setAppVolume(1f);

        // Offline pings: the reports an earlier run left in the offline store go to the stand-in when the SDK starts.
        System.out.println("offline pings, reports left in the store: " + OfflinePingsTest.sendOfflinePings());
        System.out.println("ad server stand-in received: " + ads.server.received());
    }

    /** Native ads and the SDK's own mediation adapter, loaded from the ad server stand-in. */
    @Test
    public void nativeAndMediation() throws Exception {
        // Native: the ad loader builder loads the native unit; a view holder binds the ad and its headline is clicked.
        for (Object heard : NativeAdTest.loadBindAndClick(ads.server)) {
            AdData ad = heard instanceof AdData ? (AdData) heard : null;
            System.out.println("native ad, the app heard: " + (ad == null ? heard : "the ad: " + ad.getHeadline()
                    + " / " + ad.getCallToAction() + " / " + ad.getAdvertiser() + " / " + ad.getStarRating()));
        }
        // Mediation: the SDK's own adapter, driven as any mediated source is.
        System.out.println("mediation, native request: " + MediationAdapterTest.requestNative(AdsHost.NATIVE));
        System.out.println("mediation, interstitial of an unknown unit: "
                + MediationAdapterTest.requestInterstitial("ca-app-pub-0000000000000000/1999999999"));
        ads.server.received().stream().filter(r -> !r.startsWith("GET /csi"))
                .forEach(r -> System.out.println("the ad server stand-in received: " + r));
    }
}
