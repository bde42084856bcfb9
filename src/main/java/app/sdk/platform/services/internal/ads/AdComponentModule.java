package app.sdk.platform.services.internal.ads;

/**
 * The module of the ad component that ModuleHolder's sub-component factory takes (no member is read yet).
 */
public final class AdComponentModule {
}
