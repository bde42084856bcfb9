/*
 * Supplies the weak Context reference held by an AppContextHolder, checking it is non-null through
 * both the typed getter and the untyped Provider2 get().
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextReferenceProvider implements Provider2 {
    private final AppContextHolder contextHolder;

    public ContextReferenceProvider(AppContextHolder holder) {
        contextHolder = holder;
    }

    public final WeakReference<Context> getContextReference() {
        WeakReference<Context> reference = contextHolder.getWeakContext();
        Checks.checkNotNullProvided(reference);
        return reference;
    }

    /**
     * Returns the same checked reference as getContextReference, typed as Object for Provider2
     * callers.
     */
    @Override
    public final Object get() {
        WeakReference<Context> reference = contextHolder.getWeakContext();
        Checks.checkNotNullProvided(reference);
        return reference;
    }
}
