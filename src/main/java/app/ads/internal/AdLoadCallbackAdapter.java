/*
 * Forwards load results to an AdLoadCallback. A successful load hands over the AdLoader given at
 * construction. onAdEvent reports a failure with a ResponseError built from the event. Both paths
 * do nothing when the callback is null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import ads.client.api.ResponseError;
import ads.request2.AdLoadCallback;
import ads.request2.AdLoader;

/**
 * 将加载结果转发给 AdLoadCallback 的适配器。
 */
public final class AdLoadCallbackAdapter extends RewardedAdLoadCallbackStub {

    private final AdLoadCallback adLoadCallback;
    private final AdLoader adLoader;

    public AdLoadCallbackAdapter(AdLoadCallback adLoadCallback, AdLoader adLoader) {
        this.adLoadCallback = adLoadCallback;
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdLoaded() {
        if (this.adLoadCallback != null) {
            this.adLoadCallback.onAdLoaded(this.adLoader);
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

    }

    /**
     * 将错误转换为 ResponseError 并通知回调加载失败。
     */
    @Override
    public final void onAdEvent(zzym zzym1) {
        if (adLoadCallback != null) {
            // The error comes from the event's OooOoO0 accessor rather than from an int error
            // code.
            ResponseError i = zzym1.OooOoO0();
            adLoadCallback.onAdFailedToLoad(i);
        }
    }

}
