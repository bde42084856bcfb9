package app.mobile.ads.sdk.shared.internal;

/** The client's stored ad config (BundleStore.getAdConfig): nothing reads a member of it yet. */
public final class SplitterParams {
}
