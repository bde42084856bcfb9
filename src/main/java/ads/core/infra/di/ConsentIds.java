/*
 * Holds three optional strings: a primary id, a secondary id and a label.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class ConsentIds {
  @Nullable public String primaryId;
  @Nullable public String secondaryId;
  @Nullable public String label;
}
