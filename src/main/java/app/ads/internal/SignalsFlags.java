/*
 * One boolean flag, on by default, for collecting signals on the service.
 */
package app.ads.internal;

public final class SignalsFlags {
  public static final Flag2<Boolean> SIGNALS_COLLECTION_ON_SERVICE_ENABLED =
      Flag2.forBoolean("gads:signals_collection_on_service:enabled", true);
}
