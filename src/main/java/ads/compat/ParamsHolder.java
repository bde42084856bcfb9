package ads.compat;

import java.util.Map;

/**
 * Holder for a parameter map.
 */
public final class ParamsHolder implements Holder<Map<String, ?>> {
}
