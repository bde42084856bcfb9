/*
 * Holds one action. Its type defaults to platformUnknown, whose value is 1, and code and
 * description stay null until set.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class ConsentAction {
  public int type = ConsentJsonAdapters.platformUnknown;
  @Nullable public Integer code;
  @Nullable public String description;
}
