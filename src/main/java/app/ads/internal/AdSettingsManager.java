/*
 * Holds the device volume and pushes each change to every active ad session. A single shared
 * instance is created lazily by getInstance. init must run before start or stop, because both use
 * the VolumeObserver it creates. start hooks this manager into SessionLifecycle and registers the
 * observer; stop resets impression tracking and undoes both steps.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Handler;

public final class AdSettingsManager {
    private float volume = 0.0f;
    private static AdSettingsManager instance;
    private final SessionCounter sessionCounter;
    private final TimeSource timeSource;
    private VolumeObserver receiverManager;
    private AdSessionRegistry volumeMonitor;

    public static AdSettingsManager getInstance() {
        if (instance == null) {
            TimeSource newTimeSource = new TimeSource();
            SessionCounter newCounter = new SessionCounter();
            instance = new AdSettingsManager(newCounter, newTimeSource);
        }

        return instance;
    }

    public AdSettingsManager(SessionCounter sessionCounter, TimeSource timeSource) {
        this.sessionCounter = sessionCounter;
        this.timeSource = timeSource;
    }

    public final void init(Context context) {
        VolumeReader audioManager = new VolumeReader();
        Handler asyncInitHandler = new Handler();
        receiverManager = new VolumeObserver(asyncInitHandler, context, audioManager, this, null);
    }

    public final void start() {
        SessionLifecycle.getInstance().setListener(this);
        SessionLifecycle.getInstance().start();
        // A session that is already active gets its impression scan scheduled right away.
        if (SessionLifecycle.getInstance().isActive()) {
            ImpressionTracker.getInstance().scheduleScan();
        }

        receiverManager.register();
    }

    public final void stop() {
        ImpressionTracker.getInstance().resetTracking();
        SessionLifecycle.getInstance().stop();
        receiverManager.unregister();
    }

    /**
     * The registry is fetched on the first call and reused; the new volume reaches each session's
     * driver.
     */
    public final void setVolume(float volume) {
        this.volume = volume;
        if (volumeMonitor == null) {
            volumeMonitor = AdSessionRegistry.getInstance();
        }

        for (AdSession2 session : volumeMonitor.getActiveSessions()) {
            session.getSessionDriver().setDeviceVolume(volume);
        }
    }

    public final float getVolume() {
        return volume;
    }
}
