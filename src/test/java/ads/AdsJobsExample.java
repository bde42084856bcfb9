package ads;

import android.content.Context;
import android.widget.FrameLayout;

import ad.session.AdSessionTest;
import ads.client.api.AdSize;
import ads.csa.request.SearchAdConfig;
import ads.manager.loader.AppOpenLoadTest;
import ads.request.QueryInfoTest;
import app.ads.internal.AdViewController;
import app.ads.internal.NativeAdTest;
import app.ads.loader.AdsHost;
import app.ads.nativead.AdData;
import app.ads.webview.WebViewBridgeTest;

import com.google.ads.mediation.MediationAdapterTest;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Calls the ads jobs of issue 18 done so far and prints what each gave:
 * mvn -q test -Dtest=AdsJobsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // OMID: a session on a web view is started, sends loaded and an impression, and finishes.
        System.out.println("OMID session, calls to its web view's bridge: " + AdSessionTest.startLoadImpressionFinish());

        // Query info for bidding: the signal generator runs the request's signals up to the engine.
        System.out.println("query info: " + QueryInfoTest.load());

        // App-open and search ads: both request graphs are built and run to the network stage.
        System.out.println("app-open load: " + AppOpenLoadTest.loadAndAwaitFailure());
        AdViewController search = new AdViewController(new FrameLayout(context));
        search.setAdSize(AdSize.SEARCH);
        search.setAdUnitId("search-unit");
        ShadowLog.clear();
        search.loadAd(new SearchAdConfig.Builder().build().getRequestOptions());
        System.out.println("search ad load: " + AppOpenLoadTest.awaitFailure());

        // H5 ads: the publisher web view's bridge reaches the H5 ads manager, which answers the page.
        System.out.println("H5 ads manager, events to the page: "
                + WebViewBridgeTest.flushAndCreate("://mobileads.google.com?obj_id=7&ad_unit=h5-unit"));
    }

    /** Native ads and the SDK's own mediation adapter, loaded from the ad server stand-in. */
    @Test
    @Config(shadows = AdsHost.class)
    public void nativeAndMediation() throws Throwable {
        AdsHost.Serving standIn = new AdsHost.Serving();
        standIn.apply(new Statement() {
            @Override
            public void evaluate() throws Exception {
                // Native: the ad loader builder loads the native unit; a view holder binds the ad and its headline is clicked.
                for (Object heard : NativeAdTest.loadBindAndClick(standIn.server)) {
                    AdData ad = heard instanceof AdData ? (AdData) heard : null;
                    System.out.println("native ad, the app heard: " + (ad == null ? heard : "the ad: " + ad.getHeadline()
                            + " / " + ad.getCallToAction() + " / " + ad.getAdvertiser() + " / " + ad.getStarRating()));
                }
                // Mediation: the SDK's own adapter, driven as any mediated source is.
                System.out.println("mediation, native request: " + MediationAdapterTest.requestNative(AdsHost.NATIVE));
                System.out.println("mediation, interstitial of an unknown unit: "
                        + MediationAdapterTest.requestInterstitial("ca-app-pub-0000000000000000/1999999999"));
                standIn.server.received().stream().filter(r -> !r.startsWith("GET /csi"))
                        .forEach(r -> System.out.println("the ad server stand-in received: " + r));
            }
        }, Description.EMPTY).evaluate();
        // The other jobs run without the stand-in: the engine that answered it is not theirs.
        AdsHost.Serving.dropEngine();
    }
}
