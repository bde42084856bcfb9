/*
 * Exposes the parameter map inherited from ParamMapReporter as request headers, after letting the
 * ParamsLogger attach to that map at construction.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class LegacyHeaderRequest extends ParamMapReporter {
  private final ParamsLogger paramsLogger;

  public LegacyHeaderRequest(
      Executor executor,
      Token tokenService,
      ParamsLogger paramsLogger,
      EventRecorder googleRequest) {
    super(executor, tokenService, googleRequest);
    this.paramsLogger = paramsLogger;
    paramsLogger.attachParams(params);
  }

  public final Map<String, String> getHeaders() {
    // Returns a new HashMap, so callers changing the result do not alter params.
    return new HashMap<>(params);
  }
}
