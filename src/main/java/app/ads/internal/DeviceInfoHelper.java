package app.ads.internal;

/** Handed to the device, package and environment signal sources; nothing calls a member of it (the sources read their values themselves). */
public final class DeviceInfoHelper {
}
