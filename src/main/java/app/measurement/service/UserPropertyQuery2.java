/*
 * Runs the same conditional user property query as ConditionalPropertiesQuery for an app id,
 * origin and name, returning the database result untyped from call.
 */
package app.measurement.service;

import java.util.concurrent.Callable;

public final class UserPropertyQuery2 implements Callable
{
  public UserPropertyQuery2(AppMeasurementImpl paramAppMeasurementImpl, String paramString1, String paramString2, String paramString3) {
    this.service = paramAppMeasurementImpl;
    this.appId = paramString1;
    this.origin = paramString2;
    this.name = paramString3;
  }
  @Override
  public final Object call() throws Exception {
    // ensureInitialized is called before getDatabase each time the query runs.
    AppMeasurementImpl.getService(this.service).ensureInitialized();
    return AppMeasurementImpl.getService(this.service).getDatabase().queryConditionalUserProperties(this.appId, this.origin, this.name);
  }
  public final AppMeasurementImpl service;
  public final String appId;
  public final String origin;
  public final String name;
}
