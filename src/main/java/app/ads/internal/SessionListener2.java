/*
 * Callback that swaps the banner manager's loaded ad. On success it destroys the old ad, then
 * stores, shows and starts the new one; on error it clears the ad. Both paths lock the manager.
 */
package app.ads.internal;

/**
 * 广告缓存回调处理类
 */
public final class SessionListener2 implements AdLoadCallback3 {
    public SessionListener2(BannerAdManager2 manager) {
        this.holder = manager;
    }

    /**
     * 相关加载管理类，用于更新广告缓存对象
     */
    public final BannerAdManager2 holder;

    @Override
    public final void onError() {
        synchronized (holder) {
            BannerAdManager2.setLoadedAd(holder, null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        AdViewContainer adView = (AdViewContainer) obj;
        // The lock keeps destroy, replace, show and start as one step against other code that
        // synchronizes on the manager.
        synchronized (holder) {
            if (BannerAdManager2.getLoadedAd(holder) != null) {
                // 销毁缓存中的广告
                BannerAdManager2.getLoadedAd(holder).onDestroy();
            }
            BannerAdManager2.setLoadedAd(holder, adView);
            BannerAdManager2.showAd(holder, adView);
            BannerAdManager2.getLoadedAd(holder).start();
        }
    }
}
