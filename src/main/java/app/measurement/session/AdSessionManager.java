/*
 * Keeps one shared manager that forwards device volume changes to every active ad session and
 * starts or stops impression tracking as the screen turns on or off. initialize builds the volume
 * observer from the two factories and must run before start or stop, because both call register or
 * unregister on that observer. start makes this object the ScreenStateMonitor listener, starts
 * that monitor and starts ImpressionTracker only if the screen already counts as on. stop resets
 * the tracker and tears the monitor down. SessionRegistry calls start when its first active
 * session arrives and stop when its last one leaves.
 */
package app.measurement.session;

import ad.session.AdSessionImpl;

import app.cylalix.volume.VolumeListener;
import app.cylalix.volume.VolumeObserver;
import app.cylalix.volume.VolumeObserverFactory;
import app.cylalix.volume.VolumeRatioCalculator;
import app.cylalix.volume.VolumeRatioCalculatorFactory;
import app.view.tracking.ImpressionTracker;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

public class AdSessionManager implements VolumeListener, ScreenStateMonitor.ScreenStateListener {
    /**
     * Last volume reported through onVolumeChanged; it stays 0 until the first callback.
     */
    private float deviceVolume = 0;

    public float getVolume() {
        return deviceVolume;
    }

    private SessionRegistry sessionRegistry;

    /**
     * The registry singleton is fetched on first use rather than at construction.
     */
    private SessionRegistry getSessionRegistry() {
        if (sessionRegistry==null) {
            sessionRegistry = SessionRegistry.getInstance();
        }
        return sessionRegistry;
    }


    public AdSessionManager(final VolumeObserverFactory mediaTracker, final VolumeRatioCalculatorFactory mediaVolumeSource) {
        this.mediaTracker = mediaTracker;
        this.volumeSource = mediaVolumeSource;
    }

    private final VolumeObserverFactory mediaTracker;
    private final VolumeRatioCalculatorFactory volumeSource;
    private VolumeObserver visibilityTracker;



    private static AdSessionManager instance;
    /**
     * Builds the instance with default factories on first call, and returns that same object on
     * later calls; the public constructor lets other factories be supplied directly.
     */
    public static AdSessionManager getInstance() {
        if (instance == null) {
            VolumeRatioCalculatorFactory mediaVolumeSource = new VolumeRatioCalculatorFactory();
            VolumeObserverFactory mediaTracker = new VolumeObserverFactory();

            instance = new AdSessionManager(mediaTracker,mediaVolumeSource);
        }
        return instance;

    }

    public void initialize(Context context) {
        VolumeRatioCalculator mediaVolumeSource = volumeSource.create();
        AdSessionManager visibilityListener = this;
        // new Handler() binds to the calling thread's Looper, so initialize has to run on a thread
        // that has one; the observer gets this handler with this manager as its listener.
        Handler handler = new Handler();
        visibilityTracker = mediaTracker.create(handler,context,mediaVolumeSource, visibilityListener);
    }

    public void start() {
        // The listener is set before the monitor starts so no screen change after start is missed;
        // ScreenStateMonitor.stop clears it again.
        ScreenStateMonitor.getInstance().setListener(this);
        ScreenStateMonitor.getInstance().start();
        if(ScreenStateMonitor.getInstance().isScreenOn()) {
            ImpressionTracker.getInstance().start();
        }
        visibilityTracker.register();
    }

    @Override
    public void onVolumeChanged(float volume) {
        deviceVolume = volume;

        Collection<AdSessionImpl> sessions = getSessionRegistry().getActiveSessions();

        // Every active session gets the same raw value, for example 0.5 to each of three sessions.
        for (AdSessionImpl as : sessions) {
            as.getAdSessionStats().sendVolumeChange(volume);
        }
    }

    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
        if(isScreenOn) {
            ImpressionTracker.getInstance().start();
        } else {
            ImpressionTracker.getInstance().stop();
        }
    }


    public void stop() {
        ImpressionTracker.getInstance().reset();
        ScreenStateMonitor.getInstance().stop();
        visibilityTracker.unregister();
    }
}
