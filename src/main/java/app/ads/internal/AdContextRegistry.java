package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * The native ad loader's shared state as its load callback (AdLoadCallback4) reads it: the
 * instance is the lock of a load's hand-off, its executors run the callback's follow-up tasks, and
 * its settings give each loaded ad's session the loader's click listener. Nothing in the tree
 * builds a native ad loader yet.
 */
public final class AdContextRegistry {
    private final Executors executors;
    private final Settings settings;

    public AdContextRegistry(Executor callbackExecutor, ClickListenerHolder clickListener) {
        this.executors = new Executors(callbackExecutor);
        this.settings = new Settings(clickListener);
    }

    public static Executors getExecutors(AdContextRegistry registry) {
        return registry.executors;
    }

    public static Settings getSettings(AdContextRegistry registry) {
        return registry.settings;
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
