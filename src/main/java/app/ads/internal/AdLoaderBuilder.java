/*
 * Fluent builder whose setters return the builder itself; callers set a name and a context, then
 * call build to get an AdapterInfoSource.
 */
package app.ads.internal;

import android.content.Context;

public interface AdLoaderBuilder {
    AdLoaderBuilder setName(String name);

    AdLoaderBuilder setContext(Context context);

    AdapterInfoSource build();
}
