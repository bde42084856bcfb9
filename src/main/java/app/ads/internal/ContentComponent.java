package app.ads.internal;

/**
 * The root component's mobile ads settings manager (AdsComponent.getContentComponent; ModuleFactory
 * builds it once through ContentProviderFactory, which builds a ContentComponentImpl). ClientApi's
 * getMobileAdsSettingManager hands it to AdsManager.
 */
public interface ContentComponent extends MobileAdsSettingManager {
}
