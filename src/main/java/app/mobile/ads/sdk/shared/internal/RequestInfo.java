package app.mobile.ads.sdk.shared.internal;

/** The client's stored app-settings info (BundleStore.getRequestInfo): nothing reads a member of it yet. */
public final class RequestInfo {
}
