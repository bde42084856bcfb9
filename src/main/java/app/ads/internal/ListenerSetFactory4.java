package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Each method wraps the same logger object. AdEventLogger must therefore implement every listener
 * type named here, or these calls would not compile.
 */
public final class ListenerSetFactory4 {
    public static final Set<ExecutorPair<LogSink>> forLogSink(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<AdOverlayListener>> forAdOverlayListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<EventListener3>> forEventListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<AdLifecycleListener>> forAdLifecycleListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<SignalSpec>> forSignalSpec(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<EventLogger3>> forEventLogger(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<AdLoadCallback>> forAdLoadCallback(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<ClickListener>> forClickListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<ExecutorPair<Pausable>> forPausable(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    /**
     * The flag is read on every call. When it is off, the empty set means nothing gets registered.
     * Both returned sets are immutable.
     */
    private static final <T> Set<ExecutorPair<T>> singletonIfEnabled(final T t, Executor executor) {
        if (LogFlags.INSTANCE.isEnabled().booleanValue()) {
            return Collections.singleton(new ExecutorPair<>(t, executor));
        }
        return Collections.emptySet();
    }
}
