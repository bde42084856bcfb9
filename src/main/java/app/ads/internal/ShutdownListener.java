package app.ads.internal;

/**
 * The members of the banner component's shutdown listener set (BannerComponent.shutdownListenersProvider).
 * Nothing calls a member of one and nothing registers one, so it declares none.
 */
public interface ShutdownListener {
}
