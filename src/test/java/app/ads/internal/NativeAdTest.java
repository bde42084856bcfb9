package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.client.api.AdListener;
import ads.client.api.AdRequest;
import ads.client.api.ResponseError;
import ads.nativead.UnifiedNativeAd;
import adserver.AdServer;
import app.ads.loader.AdsHost;
import app.ads.nativead.AdData;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A native ad through the ad loader builder (AdsComponentFactory.createRewardedAd: ClientApi's
 * PublisherAdLoaderBuilder): the ad server stand-in answers the native unit, the app's listener
 * gets the native ad on the main thread; a view holder's delegate (createUnconfirmedClickListener:
 * ClientApi.createAdOverlayWithViews) binds it to the app's views, and a click on its headline
 * reaches the app's ad listener and the ad's click address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class NativeAdTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** Loads the native unit, binds the ad to a frame with its headline and clicks that; returns what the app heard. */
    public static List<Object> loadBindAndClick(AdServer server) throws Exception {
        List<Object> heard = new CopyOnWriteArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManagerInterface builder = SharedServices.getServiceRegistry().createRewardedAd(activity, AdsHost.NATIVE, new AdapterLoader());
        builder.setOnAdLoadedListener(new NativeAdLoadedForwarder(ad -> heard.add(AdsHost.onMain() ? ad : "loaded off the main thread")));
        builder.setAdErrorListener(new AdErrorListenerAdapter(new AdListener() {
            @Override
            public void onAdFailedToLoad(ResponseError error) {
                heard.add(error);
            }

            @Override
            public void onAdClicked() {
                heard.add("clicked");
            }
        }));
        builder.getAdOptions().loadAdFallback(AdRequestConverter.INSTANCE.buildRequest(activity, new AdRequest.Builder().build().getDelegate()));
        AdsHost.await(() -> !heard.isEmpty());
        if (heard.isEmpty() || !(heard.get(0) instanceof AdData)) {
            return heard;
        }
        AdData ad = (AdData) heard.get(0);
        FrameLayout frame = new FrameLayout(activity);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        frame.addView(headline);
        activity.setContentView(frame);
        HashMap<String, View> clickable = new HashMap<>();
        clickable.put("headline", headline);
        NativeAdViewHolderDelegate holder = SharedServices.getServiceRegistry().createUnconfirmedClickListener(frame, clickable, new HashMap<>());
        holder.setClickConfirmingView((ObjectWrapper) ad.getUnderlyingAd());
        headline.performClick();
        AdsHost.await(() -> heard.contains("clicked") && server.received().stream().anyMatch(r -> r.startsWith("GET /click")));
        return heard;
    }

    @Test
    public void aNativeAdReachesTheAppsListenerAndItsViewsTakeItsClick() throws Exception {
        List<Object> heard = loadBindAndClick(ads.server);

        assertEquals(2, heard.size());
        AdData ad = (AdData) heard.get(0);
        assertEquals("Tonight on Dorrivio: the premiere", ad.getHeadline());
        assertEquals("Watch now", ad.getCallToAction());
        assertEquals("clicked", heard.get(1));
        assertTrue(ads.server.received().contains("POST /ad " + AdsHost.NATIVE + " [\"native\"]"));
        assertTrue(ads.server.received().stream().anyMatch(r -> r.startsWith("GET /click?unit=ca-app-pub-0000000000000000%2F1000000004")));

        // The ad's own performClick is a click on its bound views too.
        ad.performClick();
        AdsHost.await(() -> heard.size() == 3);
        assertEquals(3, heard.size());
        assertEquals("clicked", heard.get(2));
    }

    @Test
    public void aUnifiedNativeAdIsDestroyedByItsDestroy() throws Exception {
        List<UnifiedNativeAd> loaded = new CopyOnWriteArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManagerInterface builder = SharedServices.getServiceRegistry().createRewardedAd(activity, AdsHost.NATIVE, new AdapterLoader());
        builder.setOnAdLoadedListener(new UnifiedAdLoadedForwarder(loaded::add));
        builder.getAdOptions().loadAdFallback(AdRequestConverter.INSTANCE.buildRequest(activity, new AdRequest.Builder().build().getDelegate()));
        AdsHost.await(() -> !loaded.isEmpty());
        UnifiedNativeAd ad = loaded.get(0);
        assertEquals("Stream the new season in HD.", ad.getBody());
        assertEquals("Watch now", ad.getCallToAction());
        assertEquals("Dorrivio", ad.getAdvertiser());
        assertEquals("Google Play", ad.getStore());

        ad.destroy();
        AdsHost.await(() -> ad.getBody() == null);
        assertNull(ad.getBody());
    }

    @Test
    public void eachVideoEventReachesTheLikeNamedAppCallback() throws Exception {
        StringBuilder heard = new StringBuilder();
        CallbackForwarder forwarder = new CallbackForwarder(new ads.client.api.VideoController.VideoLifecycleCallbacks() {
            @Override public void onVideoStart() { heard.append("start "); }
            @Override public void onVideoPlay() { heard.append("play "); }
            @Override public void onVideoPause() { heard.append("pause "); }
            @Override public void onVideoEnd() { heard.append("end"); }
        });

        forwarder.onVideoStart();
        forwarder.onVideoPlay();
        forwarder.onVideoPause();
        forwarder.onVideoEnd();
        assertEquals("start play pause end", heard.toString());
    }

    @Test
    public void aNativeAdViewsDelegateTakesTrackViewWithNoAdBound() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout adView = new FrameLayout(activity);
        NativeAdViewDelegate2 delegate = SharedServices.getServiceRegistry().createNativeAdViewDelegate(activity, adView, new FrameLayout(activity));

        delegate.trackView(ObjectWrapperImpl.wrap(new View(activity)));
        delegate.destroy();
        delegate.trackView(ObjectWrapperImpl.wrap(new View(activity)));
    }
}
