package app.ads.internal;

/**
 * The banner's display logger (AdsComponent6's log set): each viewability result turns the ad
 * unit's exposure on or off through its display info, the component's ConsentToggle.
 */
public final class DisplayLogger implements EventListener2 {
    private final ConsentToggle displayInfo;

    public DisplayLogger(ConsentToggle displayInfo) {
        this.displayInfo = displayInfo;
    }

    @Override
    public final void onResult(ViewabilityState viewabilityState) {
        displayInfo.onResult(viewabilityState);
    }
}
