package app.ads.loader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ads.client.api.AdListener;
import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import ads.client.api.AdSize;
import ads.client.api.ResponseError;
import adserver.AdServer;
import app.ads.internal.AdViewController;

import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The README's example (run with {@code mvn -q test -Dtest=AdsExample}): loads an interstitial, a
 * rewarded ad (through both rewarded entry points) and a banner from the ad server stand-in, shows
 * the full-screen ones in the ad activity and dismisses them, loads an unknown ad unit, and prints
 * the callbacks the app heard and what the stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsHost.class)
public class AdsExample {
    @Rule
    public final AdsHost.Serving standIn = new AdsHost.Serving();

    private final List<Object> heard = new ArrayList<>();
    private Activity activity;

    private void hear(String format, Object event) {
        System.out.println(format + ": " + event + (AdsHost.onMain() ? "" : " (off the main thread)"));
        heard.add(event);
    }

    private AdListener2 screen(String format) {
        return new AdListener2() {
            @Override
            public void onAdShowedFullScreenContent() {
                hear(format, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdImpression() {
                hear(format, "onAdImpression");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                hear(format, "onAdDismissedFullScreenContent");
            }
        };
    }

    /** Opens the ad activity that the show started, prints its page, then leaves it with the back key. */
    private void showAndDismiss(String format, boolean rewarded) {
        ActivityController<AdActivity> overlay =
                Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        AdsHost.await(() -> heard.contains("onAdImpression"));
        WebView page = AdsHost.webView(overlay.get().getWindow().getDecorView());
        System.out.println(format + " page in the ad activity: " + AdsHost.page(page));
        if (rewarded) {
            // The page's script reports the reward once the ad is watched (the host runs no script).
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AdServer.REWARD_MESSAGE);
            AdsHost.await(() -> heard.stream().anyMatch(e -> e.toString().startsWith("reward")));
        }
        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        AdsHost.await(() -> heard.contains("onAdDismissedFullScreenContent"));
        heard.clear();
    }

    @Test
    public void loadAndShowEachFormat() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdLoader.load(activity, AdsHost.INTERSTITIAL, new AdRequest.Builder().build(), new AdLoaderCallback() {
            @Override
            public void onAdLoaded(AdLoader ad) {
                hear("interstitial", "onAdLoaded");
                ad.setContentCallback(screen("interstitial"));
                ad.bindActivity(activity);
            }
        });
        AdsHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        showAndDismiss("interstitial", false);

        ads.request2.AdLoader.loadAdWithRequest(activity, AdsHost.REWARDED, new AdRequest.Builder().build(),
                new ads.request2.AdLoadCallback() {
                    @Override
                    public void onAdLoaded(ads.request2.AdLoader ad) {
                        hear("rewarded (ads.request2)", "onAdLoaded");
                        ad.setAdListener(screen("rewarded (ads.request2)"));
                        ad.show(activity, reward -> hear("rewarded (ads.request2)",
                                "reward " + reward.getType() + " " + reward.getId()));
                    }
                });
        AdsHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        showAndDismiss("rewarded (ads.request2)", true);

        ads.load.AdLoader.loadAdWithRequest(activity, AdsHost.REWARDED, new AdRequest.Builder().build(),
                new ads.load.AdLoadCallback() {
                    @Override
                    public void onAdLoaded(ads.load.AdLoader ad) {
                        hear("rewarded (ads.load)", "onAdLoaded");
                        ad.setResponseInfo(screen("rewarded (ads.load)"));
                        ad.show(activity, reward -> hear("rewarded (ads.load)",
                                "reward " + reward.getType() + " " + reward.getId()));
                    }
                });
        AdsHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        showAndDismiss("rewarded (ads.load)", true);

        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdViewController banner = new AdViewController(frame);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(AdsHost.BANNER);
        banner.eventDispatcher.setDelegate(new AdListener() {
            @Override
            public void onAdLoaded() {
                hear("banner", "onAdLoaded");
            }
        });
        banner.loadAd(new AdRequest.Builder().build().getDelegate());
        AdsHost.await(() -> !heard.isEmpty());
        WebView page = AdsHost.webView(frame);
        System.out.println("banner web view in its frame (" + page.getParent().getClass().getName() + "), page "
                + shadowOf(page).getLastLoadedUrl());

        AdLoader.load(activity, "ca-app-pub-0000000000000000/9999999999", new AdRequest.Builder().build(),
                new AdLoaderCallback() {
                    @Override
                    public void onAdFailedToLoad(ResponseError error) {
                        hear("unknown ad unit", "onAdFailedToLoad code " + error.getCode() + " " + error.getMessage());
                    }
                });
        AdsHost.await(() -> heard.size() > 1);

        System.out.println("-- the ad server stand-in received:");
        standIn.server.received().forEach(System.out::println);
    }
}
