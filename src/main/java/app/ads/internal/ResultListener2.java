/*
 * Completion callback that treats the future's result as an ad id. On success it asks the owner's
 * URL builder for the signal URLs of the owner's ad and logs each one through the owner's event
 * sink, while failures are ignored.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import java.util.List;

public final class ResultListener2 implements FutureCallback {
    public final AdEventReporter owner;

    public ResultListener2(AdEventReporter adEventReporter) {
        this.owner = adEventReporter;
    }

    @Override
    public final void onSuccess(@Nullable Object uponSuccess) {
        // A non-String result throws ClassCastException here.
        String adId = (String) uponSuccess;
        EventLogger eventSink = AdEventReporter.getEventSink(owner);
        // The owner's click URLs and the ad id go into the URL list, with false and an empty
        // string for the other two options.
        List<String> urls = AdEventReporter.getUrlBuilder(owner).getSignalsUrl(AdEventReporter.getAdParams(owner),
                AdEventReporter.getAdData(owner),
                false,
                "",
                adId, AdEventReporter.getAdData(owner).clickUrls);
        ServiceLocator.getConfigReader();
        // Level 2 is used when the network is available, 1 otherwise.
        eventSink.logAllWithLevel(urls,
                AdUtil.isNetworkAvailable(AdEventReporter.getContext(owner)) ? 2 : 1);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
