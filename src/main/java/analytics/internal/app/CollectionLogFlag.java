/*
 * Reads a boolean flag that FlagFactory registers under a fixed package namespace and key with
 * default true; get unboxes its current value.
 */
package analytics.internal.app;

public final class CollectionLogFlag implements CollectionFlag {

  public final static Flag<Boolean> COLLECTION_LOG_EVENT_FLAG;

  static {
    COLLECTION_LOG_EVENT_FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
        .booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
  }

  @Override
  public final boolean get() {
    return COLLECTION_LOG_EVENT_FLAG.get().booleanValue();
  }
}
