/*
 * Records ad load outcomes in a PageData and posts its data map through a LegacyHeaderRequest.
 * Loaded responses and failures are stored as they arrive. The close callback and the error
 * callback each stamp an action into the map and then post it.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

public final class LoadEventListener2 implements AdLoadCallback, CloseCallback, EventListener3 {
    private final LegacyHeaderRequest reporter;
    private final PageData pageData;

    public LoadEventListener2(PageData nativeAdOptionsParcel, LegacyHeaderRequest legacyHeaderRequest) {
        this.pageData = nativeAdOptionsParcel;
        this.reporter = legacyHeaderRequest;
    }

    @Override
    public final void onAdLoaded(zzawc response) {
        this.pageData.addResponse(response.OooooOo);
    }

    @Override
    public final void onAdFailed(AdRefPair result) {
        this.pageData.recordFailure(result);
    }

    @Override
    public final void onClosed() {
        // Marks a completed load before posting.
        this.pageData.getData().put("action", "loaded");
        this.reporter.post(this.pageData.getData());
    }

    @Override
    public final void dispatchEvent(zzym error) {
        // The error path sets action "ftl", stores the error code as a string under "ftl", and
        // stores a second error field under "ed".
        this.pageData.getData().put("action", "ftl");
        this.pageData.getData().put("ftl", String.valueOf(error.OooooOo));
        this.pageData.getData().put("ed", error.Oooooo);
        this.reporter.post(this.pageData.getData());
    }
}
