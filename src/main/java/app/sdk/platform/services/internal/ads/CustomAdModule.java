package app.sdk.platform.services.internal.ads;

/**
 * The module of the custom-template ad that ModuleHolder's sub-component factory takes (no member is read yet).
 */
public final class CustomAdModule {
}
