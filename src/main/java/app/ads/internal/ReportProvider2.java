package app.ads.internal;

import android.content.Context;

/**
 * The ad task's state as its overlay presenter (AdEventListener4) keeps it: the request's ad unit, which
 * reward events are reported for, and the flag the presenter sets. A new holder on each get.
 */
public final class ReportProvider2 implements Provider2<AdStateHolder> {
    private final Provider3<AdAdapter> requestProvider;

    public ReportProvider2(AdsModule module, Provider3<Context> contextProvider, Provider3<AdAdapter> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final AdStateHolder get() {
        String adUnitId = this.requestProvider.get().adUnitId;
        return new AdStateHolder() {
            private boolean state;

            @Override
            public void setState(boolean state) {
                this.state = state;
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }
        };
    }
}
