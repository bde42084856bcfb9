/*
 * Tracks whether the screen counts as on by listening for screen-off, screen-on and user-present
 * broadcasts, and passes each change to all registered ad sessions and to one optional listener.
 * setContext must be called before start, because start registers the receiver on that context;
 * start then pushes the current state to every session. Sessions and listener hear about a change
 * only while started, and only when the state actually flips. stop unregisters the receiver,
 * clears the listener and resets the state to on.
 */
package app.measurement.session;

import ad.session.AdSessionImpl;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.Collection;

public class ScreenStateMonitor {

    private Context context;
    public interface ScreenStateListener {
        void onScreenStateChanged(boolean isScreenOn);
    }

    private ScreenStateMonitor() {
    }

    private BroadcastReceiver receiver;
    @SuppressLint("StaticFieldLeak")
    private static ScreenStateMonitor instance  = new ScreenStateMonitor();
    /**
     * Gates notification in setScreenOff: calls made while this is false still update screenOff
     * but notify nobody.
     */
    private boolean started;
    private ScreenStateListener listener;

    public static ScreenStateMonitor getInstance() {
        return instance;
    }


    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                else {
                    // Screen off maps to screenOff true; user present, or screen on with no
                    // keyguard blocking input, maps to false.
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        notifyScreenState(ScreenStateMonitor.this,true);
                    } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                        notifyScreenState(ScreenStateMonitor.this, false);
                    } else if (  (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) ) {
                        // Screen on only counts once the keyguard is gone
                        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        // While the keyguard is still up nothing is sent here; the later
                        // user-present broadcast marks the screen on.
                        if(null != keyguard && !keyguard.inKeyguardRestrictedInputMode()) {
                            notifyScreenState(ScreenStateMonitor.this, false);
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(receiver, filter);
    }

    public static void notifyScreenState(ScreenStateMonitor monitor, boolean screenOff) {
        monitor.setScreenOff(screenOff);
    }

    private void setScreenOff(boolean screenOff) {
        // Repeated events with the same value, such as screen on followed by user present, notify
        // nobody.
        if (this.screenOff!=screenOff) {
            this.screenOff = screenOff;
            if (started) {
                notifySessions();
                ScreenStateListener listener = this.listener;
                if (null!=listener) {
                    listener.onScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    private void unregisterReceiver() {
        // Does nothing when no receiver was registered or it was already removed, since receiver
        // is set to null after the first unregister.
        if (null != this.context && null != receiver) {
            this.context.unregisterReceiver(receiver);
            receiver = null;
        }
    }


    private void notifySessions() {
        boolean isOn = ! screenOff;
        // Goes to every registered session, not only active ones, passing true when the screen
        // counts as on.
        Collection<AdSessionImpl> sessions = SessionRegistry.getInstance().getSessions();
        for (AdSessionImpl ad : sessions) {
            ad.getAdSessionStats().onAppForegroundChanged(isOn);
        }
    }

    public void setContext(@NonNull Context context) {
        // Keeps the application context so the receiver is registered on a long-lived context
        // rather than an Activity.
        this.context = context.getApplicationContext();
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }


    public void start() {
        registerReceiver();
        started = true;
        // Sends the current state right away so sessions learn it without waiting for a broadcast.
        notifySessions();
    }

    public void stop() {
        unregisterReceiver();
        started = false;
        // Reset to on, so after a restart the screen counts as on until a screen-off broadcast
        // arrives.
        screenOff = false;
        this.listener = null;
    }

    public boolean isScreenOn() {
        return ! screenOff;
    }

    private boolean screenOff;

}
