package app.sdk.platform.services.internal.ads;

/**
 * The custom-template ad sub-component that ComponentFactory hands out (nothing reads a member of it yet).
 */
public abstract class CustomAdComponent {
}
