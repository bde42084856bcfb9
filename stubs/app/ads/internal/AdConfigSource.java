package app.ads.internal;

/**
 * Stand-in for the mobile ads settings manager creator (MobileAdsSettingManagerCreatorProxy's
 * remote side). The ads service is not rebuilt here; AdsComponentFactory holds it, and no call
 * reaches it yet.
 */
public final class AdConfigSource {
}
