/*
 * Returns Collections.emptySet on every get call after a not-null check, so callers always receive
 * the same empty set, which they cannot add to.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SetSupplierFactory implements Provider2 {
  private final DataSource provider;

  public SetSupplierFactory(DataSource dataSource) {
    provider = dataSource;
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Checks.checkNotNullProvided(set);
    return set;
  }
}
