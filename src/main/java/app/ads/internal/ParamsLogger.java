package app.ads.internal;

import java.util.Map;

/** Adds the parameters every report of a request carries to the map it is given (LegacyHeaderRequest's headers). */
public interface ParamsLogger {
    void attachParams(Map<String, String> params);
}
