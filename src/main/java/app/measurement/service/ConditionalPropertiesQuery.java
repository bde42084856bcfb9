/*
 * Looks up conditional user properties for an app id, origin and name from the service database
 * when run as a Callable, returning the result as a plain Object.
 */
package app.measurement.service;

import java.util.concurrent.Callable;

public final class ConditionalPropertiesQuery implements Callable
{
  public ConditionalPropertiesQuery(AppMeasurementImpl paramAppMeasurementImpl, String paramString1, String paramString2, String paramString3) {
    this.service = paramAppMeasurementImpl;
    this.appId = paramString1;
    this.origin = paramString2;
    this.name = paramString3;
  }
  @Override
  public Object call() throws Exception {
	  // ensureInitialized is called before getDatabase on every call.
	  AppMeasurementImpl.getService(this.service).ensureInitialized();
    return AppMeasurementImpl.getService(this.service).getDatabase().queryConditionalUserProperties(this.appId, this.origin, this.name);
  }
  public final AppMeasurementImpl service;
  public final String appId;
  public final String origin;
  public final String name;
}
