/*
 * Stateless Callable whose call always returns null; the private constructor leaves the NO_OP
 * singleton as the only instance.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final Callable NO_OP = new NullCallable();

    private NullCallable() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
