package app.ads.drawable;

/**
 * Marker interface with no methods; AdvertisingServiceStub declares a static field of this type.
 */
public interface ServiceMarker {
}
