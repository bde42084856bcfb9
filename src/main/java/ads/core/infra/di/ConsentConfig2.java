/*
 * Plain data holder. Boxed nullable fields tell "not set" apart from false or zero. The list and
 * map start as shared immutable empty collections, so callers must assign new ones rather than add
 * to the defaults.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConsentConfig2 {
  @Nullable public Boolean isGdprApplies;
  @Nullable public Boolean isEeaRegion;
  @Nullable public String language;
  @Nullable public String userId;
  @Nullable public String token;
  @Nullable public String countryCode;
  @Nullable public String region;
  @Nullable public ConsentMetrics counts;
  @Nullable public Boolean enabled;
  @Nullable public ConsentIds ids;
  @Nullable public ConsentAction action;
  @Nullable public ConsentMessage error;
  public List<bundleStore> actions = Collections.emptyList();
  public Map<String, String> extras = Collections.emptyMap();
}
