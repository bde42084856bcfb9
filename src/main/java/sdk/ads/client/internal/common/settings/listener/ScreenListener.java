package sdk.ads.client.internal.common.settings.listener;

/**
 * The members of the banner component's screen listener set (BannerComponent.screenListenersProvider).
 * Nothing calls a member of one and nothing registers one, so it declares none.
 */
public interface ScreenListener {
}
