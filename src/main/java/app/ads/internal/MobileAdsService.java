package app.ads.internal;

import app.ads.mediation.config.AdapterStatus;

/**
 * The initialization status of one adapter as AdapterMapProvider hands it out: state, description
 * and latency (zzamj's values). The AdsManager form is the SDK's own entry, ready once its
 * initialization completed, as MobileAdsInitializer seeds it ("", latency 0).
 */
public final class MobileAdsService implements AdapterStatus {
    private final State state;
    private final String description;
    private final int latency;

    public MobileAdsService(State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    public MobileAdsService(AdsManager manager) {
        this(AdsManager.isInitialized(manager) ? State.READY : State.NOT_READY, "", 0);
    }

    @Override
    public final State getState() {
        return state;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getPriority() {
        return latency;
    }
}
