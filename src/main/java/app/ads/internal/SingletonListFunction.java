/*
 * Wraps an input NativeAdImpl in the future from Futures.immediateFuture and returns that future
 * as an immutable one-element list.
 */
package app.ads.internal;

import java.util.Collections;

public final class SingletonListFunction implements Transformer {
    public static final Transformer INSTANCE = new SingletonListFunction();
    
    private SingletonListFunction() {}
    
    @Override
    public final Object apply(Object input) {
        return Collections.singletonList(Futures.immediateFuture((NativeAdImpl) input));
    }
}
