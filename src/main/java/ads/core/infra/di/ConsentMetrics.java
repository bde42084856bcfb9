/*
 * Holds an optional retry count, status code and ratio, plus entries that default to an immutable
 * empty list.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ConsentMetrics {
  @Nullable public Integer retryCount;
  @Nullable public Integer statusCode;
  @Nullable public Double ratio;
  public List<ConsentConfig> entries = Collections.emptyList();
}
