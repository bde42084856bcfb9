package app.ads.internal;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.zzym;

/**
 * The native ad loader's shared state as its load callback (AdLoadCallback4) reads it: the
 * instance is the lock of a load's hand-off, its executors run the callback's follow-up tasks, and
 * its settings give each loaded ad's session the loader's click listener, and its listener hears a
 * failed load's error (AdResponseDispatchTask) and the flush after a loaded ad (FlushTask), as
 * AdRegistry's listener does for interstitials. Nothing in the tree builds a native ad loader yet.
 */
public final class AdContextRegistry {
    private final Executors executors;
    private final Settings settings;
    private final Listeners listeners;

    public AdContextRegistry(Executor callbackExecutor, ClickListenerHolder clickListener, Listener listener) {
        this.executors = new Executors(callbackExecutor);
        this.settings = new Settings(clickListener);
        this.listeners = new Listeners(listener);
    }

    public static Executors getExecutors(AdContextRegistry registry) {
        return registry.executors;
    }

    public static Settings getSettings(AdContextRegistry registry) {
        return registry.settings;
    }

    public static Listeners listenerSource(AdContextRegistry registry) {
        return registry.listeners;
    }

    public static Listeners forFetch0(AdContextRegistry registry) {
        return registry.listeners;
    }

    /** The native ad loader's listener. */
    public interface Listener {
        void onAdResponse(zzym error);

        void flush();
    }

    /** Chosen: one listener hears both the failure (getListener) and the flush (getBroadcaster). */
    public static final class Listeners {
        private final Listener listener;

        Listeners(Listener listener) {
            this.listener = listener;
        }

        public final Listener getListener() {
            return listener;
        }

        public final Listener getBroadcaster() {
            return listener;
        }
    }

    public static final class Executors {
        private final Executor callbackExecutor;

        Executors(Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
        }

        public final Executor getCallbackExecutor() {
            return callbackExecutor;
        }
    }

    /** getDeviceId: the click listener EventHandler.setSessionId hands the loaded ad's dispatcher. */
    public static final class Settings {
        private final ClickListenerHolder clickListener;

        Settings(ClickListenerHolder clickListener) {
            this.clickListener = clickListener;
        }

        public final ClickListenerHolder getDeviceId() {
            return clickListener;
        }
    }
}
