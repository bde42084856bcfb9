/*
 * Tracks one ad measurement session that moves from created to started to ended and never back.
 * The constructor picks a driver for the creative type and adds the session to the shared
 * registry. start activates it and gives the driver the current volume and config. registerAdView
 * swaps the weakly held view and takes it away from other sessions. finish clears the view,
 * obstructions and registry entry and drops the driver; once ended, every public method that
 * changes state returns without effect.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AdSession2 extends AdSession {
    // only letters, digits and spaces are accepted
    private static final Pattern reasonPattern = Pattern.compile("^[a-zA-Z0-9 ]+$");
    private final AdPartner partner;
    private final WebViewVerificationSession adConfig;
    // Random UUID identifying this session.
    private final String adSessionId;
    // Weak reference to the ad view.
    private WeakViewReference viewReference;
    private OmidSessionManager sessionDriver;

    private final List<FriendlyObstruction> obstructions = new ArrayList<>();

    private boolean started = false;
    private boolean ended = false;

    public AdSession2(AdPartner partner, WebViewVerificationSession adConfig) {
        this.partner = partner;
        this.adConfig = adConfig;
        this.adSessionId = UUID.randomUUID().toString();
        setView(null);

        // HTML and JAVASCRIPT creatives are measured through the config's own WebView; all other
        // creative types get a native driver built from the config's per-vendor verifications.
        if (adConfig.getCreativeType() == BridgeType.HTML
                || adConfig.getCreativeType() == BridgeType.JAVASCRIPT) {
            sessionDriver = new WebViewSession(adConfig.getWebView());
        } else {
            sessionDriver = new NativeSessionDriver(adConfig.getVerificationsByVendor(), null);
        }
        sessionDriver.release();
        Registry3.getInstance().addSession(this);
        OmidBridge.getInstance().init(sessionDriver.getWebView(), partner.getPartnerData());

    }

    @Override
    public final void start() {
        // A second start, or a start after finish, does nothing, so the registry and the driver
        // see the start only once.
        if (started || ended) return;
        started = true;

        Registry3.getInstance().activateSession(this);
        sessionDriver.setDeviceVolume(AdSettingsManager.getInstance().getVolume());
        sessionDriver.startSessionWithoutData(this, adConfig);
    }

    @Override
    public final void registerAdView(View view) {
        if (ended) return;
        // Registering the same view again is a no-op, so the driver's start time is reset only
        // when the view really changes.
        if (getView() == view) return;
        setView(view);

        sessionDriver.resetStartTime();

        // Detach the view from any other session that still references it.
        Collection<AdSession2> adSessions = Registry3.getInstance().getSessions();
        if (adSessions == null || adSessions.size() <= 0) return;
        // Views are compared by identity, so a view belongs to one session at a time; any other
        // session holding it has its reference cleared.
        for (AdSession2 adSession : adSessions) {
            if (adSession == this) continue;
            if (adSession.getView() == view) adSession.viewReference.clear();
        }
    }

    @Override
    public final void finish() {

        if (ended) return;

        viewReference.clear();

        if (!ended) obstructions.clear();
        ended = true;
        // The bridge is handed the driver's WebView, so this call must come before clearWebView
        // and the nulling of the driver; getSessionDriver returns null afterwards.
        OmidBridge.getInstance().finishSession(sessionDriver.getWebView());

        Registry3.getInstance().removeSession(this);
        sessionDriver.clearWebView();
        sessionDriver = null;
    }

    @Override
    public final void addFriendlyObstruction(View obstruction, ObstructionPurpose purpose, @Nullable String reason) {
        if (ended) return;
        // A reason is optional; if given it must be 1 to 50 ASCII letters, digits or spaces, so
        // "close button" passes while "close-button" throws.
        if (reason != null && (reason.length() > 50
                || !reasonPattern.matcher(reason).matches())) {
            throw new IllegalArgumentException("FriendlyObstruction has improperly formatted detailed reason");
        }
        // a view is added only once
        FriendlyObstruction container = null;
        for (FriendlyObstruction item : obstructions) {
            // Matching by view identity means a repeat call for the same view keeps the first
            // purpose and reason.
            if (item.getViewReference().get() == obstruction) {
                container = item;
                break;
            }
        }
        if (container == null) {
            obstructions.add(new FriendlyObstruction(obstruction, purpose, reason));
        }
    }

    @Override
    @Deprecated
    public final void unregisterAdView(View obstruction) {
        // Records the given view as a friendly obstruction with purpose OTHER and no reason.
        addFriendlyObstruction(obstruction, ObstructionPurpose.OTHER, null);
    }

    public final String getId() {
        return adSessionId;
    }

    public final OmidSessionManager getSessionDriver() {
        return sessionDriver;
    }

    public final boolean isActive() {
        return started && !ended;
    }

    public final View getView() {
        return viewReference.get();
    }

    public final List<FriendlyObstruction> getObstructions() {
        // Returns the live list rather than a copy, so callers see later additions and the
        // clearing done in finish.
        return obstructions;
    }

    private void setView(View view) {
        viewReference = new WeakViewReference(view);
    }

}
