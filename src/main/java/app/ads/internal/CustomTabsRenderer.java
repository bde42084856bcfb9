package app.ads.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.internal.ads.zzccw;

import java.util.concurrent.Executor;

/**
 * AdComponent's "CustomTabsRenderer": when the server settings ask for rendering in the browser
 * (BrowserSettings.shouldRenderInBrowser) and the default browser serves custom tabs, the ad's task
 * component (SignalGenerator.createSignalTask) is built around a show action that opens the response's
 * content URL in a custom tab, as ThirdPartyAdLoader builds it around the adapter's show.
 */
public final class CustomTabsRenderer implements AdLoaderStrategy<RewardedAd> {
    private final Context context;
    private final Executor executor;
    private final SignalGenerator components;
    private final BrowserSettings browserSettings;

    public CustomTabsRenderer(Context context, Executor executor, SignalGenerator components, BrowserSettings browserSettings) {
        this.context = context;
        this.executor = executor;
        this.components = components;
        this.browserSettings = browserSettings;
    }

    // Chosen: the page shown is the response's content URL.
    @Override
    public final boolean canLoad(AdRefPair adRequest, NetworkClient config) {
        return this.browserSettings.shouldRenderInBrowser() && config.contentUrl != null
                && CustomTabsClient.getPackageName(this.context, null) != null;
    }

    @Override
    public final ListenableFuture<RewardedAd> loadAd(AdRefPair adRequest, NetworkClient config) {
        Uri url = Uri.parse(config.contentUrl);
        return Futures.transform(Futures.immediateFuture(null), ignored -> {
            ComponentBase task = this.components.createSignalTask(new AppModule(adRequest, config, null),
                    new AdsModule((immersive, showContext) -> open(showContext, url), null));
            return task.getResult();
        }, this.executor);
    }

    private static void open(Context context, Uri url) throws zzccw {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        if (!(context instanceof Activity)) {
            tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            tab.launchUrl(context, url);
        } catch (ActivityNotFoundException e) {
            throw new zzccw("No browser can show the custom tab.");
        }
    }
}
