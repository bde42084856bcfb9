/*
 * Fluent builder contract: each with-method accepts a nullable part and returns the builder, and
 * build produces the component.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public interface RequestComponentBuilder2<RequestComponentT> {
    RequestComponentT build();

    RequestComponentBuilder2<RequestComponentT> withAdConfig(@Nullable FlagHolder adConfig);

    RequestComponentBuilder2<RequestComponentT> withAdRequest(@Nullable AdRefPair adRequest);

    RequestComponentBuilder2<RequestComponentT> withPublisherInfo(@Nullable NullableValue publisherInfo);
}
