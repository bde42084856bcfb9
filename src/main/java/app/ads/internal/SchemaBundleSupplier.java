/*
 * Supplies an already-completed future that holds either null or a callback that writes the schema
 * string into a Bundle under "key_schema".
 */
package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SchemaBundleSupplier implements FutureSource<ValueCallback2<Bundle>> {
    @Nullable
    private final NullableValue schemaSource;

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        NullableValue schema = this.schemaSource;
        // The callback is made only for a non-null source with a non-null, non-empty value;
        // otherwise the future holds null.
        if (schema != null && schema.getValue() != null && !this.schemaSource.getValue().isEmpty()) {
            return Futures.immediateFuture(
                    (ValueCallback2<Bundle>) bundle -> bundle.putString("key_schema", this.schemaSource.getValue()));
        }

        return Futures.immediateFuture(null);
    }

    public SchemaBundleSupplier(@Nullable NullableValue schemaSource) {
        this.schemaSource = schemaSource;
    }
}
