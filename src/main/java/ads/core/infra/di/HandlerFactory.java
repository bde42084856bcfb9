/*
 * Returns the shared ADSchedulers.handler, cast to Handler and null-checked before being handed
 * out.
 */
package ads.core.infra.di;

import android.os.Handler;

public final class HandlerFactory implements Factory {
    @Override
    public final Object get() {
        return (Handler) Preconditions2.checkNotNull(ADSchedulers.handler,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
