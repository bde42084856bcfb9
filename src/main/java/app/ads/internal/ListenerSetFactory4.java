/*
 * Builds listener binding sets for an ad event logger, with one factory per listener type. Every
 * factory delegates to singletonIfEnabled, so each type binds the same logger object and executor.
 * Whether a binding exists depends on the VERBOSE_ENABLED flag when the set is built. Toggling the
 * flag later changes only sets built afterwards.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetFactory4 {
    /**
     * T is inferred from the declared return type, so each factory compiles only because
     * AdEventLogger is assignable to that listener type.
     */
    public static final Set<Binding<LogSink>> forLogSink(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<AdOverlayListener>> forAdOverlayListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<EventListener3>> forEventListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<AdLifecycleListener>> forAdLifecycleListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<CloseCallback>> forSignalSpec(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<EventLogger3>> forEventLogger(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<AdLoadCallback>> forAdLoadCallback(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<ClickListener>> forClickListener(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    public static final Set<Binding<Pausable>> forPausable(AdEventLogger abstractAdViewAdapter, Executor executor) {
        return singletonIfEnabled(abstractAdViewAdapter, executor);
    }

    /**
     * Both results are immutable: a single binding when the flag is on, or the empty set
     * otherwise, and callers cannot add to either.
     */
    private static final <T> Set<Binding<T>> singletonIfEnabled(final T t, Executor executor) {
        if (LogFlags.VERBOSE_ENABLED.get().booleanValue()) {
            return Collections.singleton(new Binding<>(t, executor));
        }
        return Collections.emptySet();
    }
}
