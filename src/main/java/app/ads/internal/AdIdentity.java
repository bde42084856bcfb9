package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzys;

/**
 * One ad's timing listener: the request components bind it as the device module's network, impression, click,
 * open, close and overlay listener and it records each event on the ad's AdTimingTracker2 (which hands the ad to
 * the session's signals). The identifier is the tracker's sequence number.
 */
public final class AdIdentity implements AdLoadCallback, Pausable, ClickListener, CloseCallback, AdOverlayListener,
        SessionListener {
    private final Clock clock;
    private final AdTimingTracker2 tracker;

    public AdIdentity(Clock clock, AdTimingTracker2 tracker) {
        this.clock = clock;
        this.tracker = tracker;
    }

    public final String getIdentifier() {
        return this.tracker.getSequenceNumber();
    }

    /** The request the signals are collected for (IdentifierSignal). */
    public final void recordRequest(zzys request) {
        this.tracker.recordRequest(request);
    }

    @Override
    public final void onAdLoaded(zzawc request) {
    }

    /** The server's response arrived (AdEventHandler's response slot). */
    @Override
    public final void onAdFailed(AdRefPair response) {
        this.tracker.recordResponse(this.clock.elapsedRealtime());
    }

    /** The impression (AdEventHandler records AD_IMPRESSION here). */
    @Override
    public final void pause() {
        this.tracker.recordImpression();
    }

    @Override
    public final void onAdClicked() {
        this.tracker.recordClick();
    }

    /** The ad loaded (AdEventHandler records AD_LOADED here). */
    @Override
    public final void onClosed() {
        this.tracker.recordLoadEnd(true);
    }

    /** Chosen: the app's ad view resumes when the user comes back from a click, which ends the click. */
    @Override
    public final void onResume2() {
        this.tracker.endLastClick();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause2() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onAppEvent(RemoteVersionSource sender, String eventName, String eventParam) {
    }

    // The cache events have no timing figure on the tracker.
    @Override
    public final void setReady(boolean ready) {
    }

    @Override
    public final void setConnected(boolean connected) {
    }

    @Override
    public final void onError(EntryListMessage error) {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onResult(EntryListMessage result) {
    }

    @Override
    public final void onUpdate(EntryListMessage update) {
    }
}
