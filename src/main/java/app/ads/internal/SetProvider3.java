/*
 * Provider whose get call pairs the completer from its provider with the UI executor and returns
 * that binding in a one-element set, checked non-null before returning.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SetProvider3 implements Provider2 {

    private final AdViewHolder adViewHolder;
    private final Provider3<OnceAdCompleter> messageSourceProvider;

    public SetProvider3(final AdViewHolder adViewHolder, final Provider3<OnceAdCompleter> messageSourceProvider) {
        this.adViewHolder = adViewHolder;
        this.messageSourceProvider = messageSourceProvider;
    }

    @Override
    public final Object get() {
        OnceAdCompleter messageSource = messageSourceProvider.get();
        Binding<OnceAdCompleter> pair = new Binding<>(messageSource, ThreadPools.uiExecutor);
        // Collections.singleton gives a fixed one-element set, so callers cannot add to it.
        Set<Binding<OnceAdCompleter>> result = Collections.singleton(pair);
        Checks.checkNotNullProvided(result);
        return result;
    }
}
