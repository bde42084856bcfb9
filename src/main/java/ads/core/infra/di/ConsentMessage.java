/*
 * Holds a single optional message string, which stays null until set.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class ConsentMessage {
  @Nullable public String message;
}
