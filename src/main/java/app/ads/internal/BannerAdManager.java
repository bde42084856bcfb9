package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.ads.overlay.OverlayCounters;
import app.ads.overlay.OverlayEventListener;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.Marked;

/**
 * 横幅广告管理器
 * 负责横幅广告的加载、展示、刷新和生命周期管理
 *
 * 特点：
 * - 支持自动刷新机制
 * - 通过同步和原子标志管理广告状态
 */
public final class BannerAdManager extends AdManagerBase implements OverlayEventListener, RequestListener,
        AdLifecycleListener {
    /** 上下文引用，用于访问系统资源和服务 */
    private final Context context;
    /** 广告单元ID，用于标识特定的广告位 */
    private final String adUnitId;
    /** 广告加载器，负责实际的广告请求和加载逻辑 */
    private final AdRequestLoader adLoader;
    /** 广告请求辅助类，接收广告事件和错误 */
    private final RequestHelper requestHelper;
    /** 横幅广告的容器视图，用于承载和展示广告内容 */
    private final ViewGroup adContainer;
    /** 版本信息 */
    private final zzbbq versionInfo;
    /** 组件引用，提供调度器和线程池 */
    private final AdsComponent threadPools;
    /** 定时器，用于控制广告的自动刷新 */
    @Nullable private PausableScheduler refreshTimer;

    /** 标记是否已完成广告资源的清理工作 */
    private AtomicBoolean cleanupDone = new AtomicBoolean();
    /** 刷新计时开始的时间戳，用于计算展示时长 */
    private long lastLoadTime = -1;

    /** 当前已加载的广告状态 */
    @GuardedBy("this")
    @Nullable
    public NativeAdViewState loadedAd;

    /**
     * 构造函数 - 初始化横幅广告管理器
     * @param threadPools 广告组件，提供调度器和线程池
     * @param context 应用上下文，用于访问系统资源
     * @param adUnitId 广告单元ID，标识特定的广告展示位置
     * @param adLoader 广告加载器，负责请求广告内容
     * @param adEventListener 广告请求辅助类，本对象会注册到其中
     * @param versionInfo 版本信息
     */
    public BannerAdManager(AdsComponent threadPools, Context context, String adUnitId, AdRequestLoader adLoader,
            RequestHelper adEventListener, zzbbq versionInfo) {
        // The container is created here and owned by this manager; cleanup empties it but never
        // replaces it, so getAdFrame always hands out the same view.
        this.adContainer = new FrameLayout(context);
        this.threadPools = threadPools;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adLoader = adLoader;
        this.requestHelper = adEventListener;
        // Open: RequestHelper.register takes an OverlayLifecycleListener (onShow/onHide/onBackPressed/onDestroyed/
        // onRequestedOrientation); this manager implements none of them, so what it registers for is not shown.
        adEventListener.register(this);  // 注册为广告事件监听器
        this.versionInfo = versionInfo;
    }

    /**
     * 根据已加载广告的信息构建广告尺寸
     */
    public static zzyx adSizeOf(BannerAdManager manager) {
        // Requires loadedAd to be set; the size is built from that single ad's info.
        return AdSizes.buildAdSizes17(manager.context, Collections.singletonList(manager.loadedAd.getAdInfo()));
    }

    /**
     * 创建广告覆盖层，按广告的对齐方式设置左右内边距
     */
    public static zzr createOverlay(BannerAdManager manager, NativeAdViewState state) {
        // Padding goes on the left edge for left-aligned ads and on the right edge otherwise, and
        // top padding always applies. With padding 8, a left-aligned ad gets left 8, right 0, top
        // 8; any other ad gets left 0, right 8, top 8.
        boolean leftAligned = state.isLeftAligned();
        SignalKeys<Integer> paddingFlag = SignalKeyConstants.OVERLAY_PADDING;
        int padding = ConfigManager.getInstance().get(paddingFlag).intValue();
        OverlayCounters overlaySettings = new OverlayCounters();
        overlaySettings.limit = 50;
        overlaySettings.mode = true != leftAligned ? 0 : padding;
        overlaySettings.state = true != leftAligned ? padding : 0;
        overlaySettings.count = padding;
        return new zzr(manager.context, overlaySettings, manager);
    }

    @Override
    public final ObjectWrapper getAdFrame() {
        // The container is a view, so handing it out is limited to the main thread.
        Preconditions3.checkMainThread("getAdFrame must be called on the main UI thread.");
        return ObjectWrapperImpl.wrap(adContainer);
    }

    /**
     * 检查当前广告加载器是否正在加载广告
     *
     * @return 如果广告正在加载中，则返回true；否则返回false
     */
    @Override
    public final synchronized boolean isLoading() {
        return this.adLoader.isReady();
    }

    /**
     * 记录开始时间，并在广告给出刷新间隔时启动刷新定时器
     */
    @Override
    public final void scheduleRefresh() {
        // 如果没有加载过广告，不启动刷新定时器
        if (loadedAd == null) {
            return;
        }
        // 记录开始时间
        lastLoadTime = ServiceLocator.getRequestFactory().elapsedRealtime();
        // 获取刷新间隔
        int position = loadedAd.getPosition();
        // 如果间隔无效，不启动刷新定时器
        if (position <= 0) {
            // The start time recorded above is kept even on this early return, so cleanup still
            // reports a display duration when no refresh is scheduled.
            return;
        }
        // 创建一个新的定时器用于刷新广告
        refreshTimer = new PausableScheduler(threadPools.getScheduler(), ServiceLocator.getRequestFactory());
        refreshTimer.schedule(position, this::onRefreshTimeout);
    }

    /**
     * 刷新超时回调方法
     * 当刷新定时器触发时被调用
     */
    @Marked
    public final void onRefreshTimeout() {
        // A timeout ends the current ad with reason 5. On the main thread cleanup runs at once;
        // otherwise it is handed to the component's executor.
        SharedServices.getClientInfo();
        // 检查是否在主线程上运行
        if (AdUtils.isMainThread()) {
            // 如果在主线程上运行，直接执行清理
            cleanup(5);
        } else {
            // 如果不在主线程上运行，将操作提交到线程池中执行
            threadPools.getExecutor().execute(()->cleanup(5));
        }
    }

    @Override
    public final synchronized zzyx getAdSize() {
        // Returns null while no ad is loaded.
        checkMainThread();
        // 如果没有加载广告，直接返回null
        NativeAdViewState state = loadedAd;
        if (state != null) {
            return AdSizes.buildAdSizes17(context, Collections.singletonList(state.getAdInfo()));
        }
        return null;
    }

    private static void checkMainThread() {
        Preconditions3.checkMainThread("getAdSize must be called on the main UI thread.");
    }

    @Override
    public final synchronized void pause() {
        // 确保此方法只能在主线程上调用
        Preconditions3.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final void onClose() {
        // Reason codes passed to cleanup are 3 on close, 4 on an overlay event and 5 on refresh
        // timeout. Each is recorded with the display duration.
        cleanup(3);
    }

    @Override
    public final void onOverlayEvent() {
        cleanup(4);
    }

    /**
     * 清理广告相关资源
     * @param reason 清理原因码
     */
    private final synchronized void cleanup(int reason) {
        // 确保清理操作只被执行一次
        if (cleanupDone.compareAndSet(false, true)) {
            // 如果有已加载的广告，取消其回调的注册
            if (loadedAd != null && loadedAd.getPendingCallback() != null) {
                // Cleanup runs at most once per load. The flag is set atomically here, and only
                // loadAd replaces it with a fresh one.
                requestHelper.unregister(loadedAd.getPendingCallback());
            }
            requestHelper.reset();
            // 移除所有广告视图
            adContainer.removeAllViews();
            // 如果刷新定时器存在，取消它
            if (refreshTimer != null) {
                ServiceLocator.getTextResolver().cancel(refreshTimer);
            }
            // 如果有已加载的广告，记录统计信息
            if (loadedAd != null) {
                // 计算广告显示时间
                long duration = lastLoadTime != -1 ? ServiceLocator.getRequestFactory().elapsedRealtime() - lastLoadTime : -1;
                // Duration is -1 when no start time was recorded. For example, a start of 10000
                // and a current reading of 12500 give 2500.
                loadedAd.recordTick(duration, reason);
            }
            // destroy enforces the main thread, so cleanup must also run there.
            destroy();
        }
    }

    @Override
    public final synchronized AdResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void setAdListener(SignalCallbacks cq) {
        requestHelper.setSignalCallbacks(cq);
    }

    @Override
    public final void setObjectWrapper(ObjectWrapper j) {}

    @Override
    public final synchronized void destroy() {
        // 确保此方法只能在主线程上调用
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        // 如果有已加载的广告，销毁它
        if (loadedAd != null) {
            loadedAd.onDestroy();
        }
    }

    @Override
    public final synchronized void resume() {
        // 确保此方法只能在主线程上调用
        Preconditions3.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized String getResponseId() {
        return null;
    }

    @Override
    public final AdInfoSource getAdInfoSource() {
        return null;
    }

    @Override
    public final synchronized VideoController getAdDelegate() {
        return null;
    }

    @Override
    public final AdMetadata getAdMetadata() {
        return null;
    }

    @Override
    public final void setResponseCallback(AdResponseCallback b) {}

    @Override
    public final void setEventListener(AdEventListener d) {}

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setRemoteInterface(RemoteInterface b, String str) {}

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback l) {}

    @Override
    public final void setAdMetadata(AdMetadata zza) {}

    /**
     * 加载横幅广告
     * @param zzys1 广告加载请求
     * @return 如果广告加载请求成功提交返回true，否则返回false
     */
    @Override
    public final synchronized boolean loadAd(zzys zzys1) throws RemoteException {
        // 确保此方法在主线程上调用
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");
        ServiceLocator.getConfigReader();
        // When integration manager metadata is present, a request without an app ID fails at once
        // with error code 4, and the helper is told before false is returned.
        if (AdUtil.hasIntegrationManagerMetadata(context) && zzys1.o0OOO0o == null) {
            Logger3.warn("Failed to load the ad because app ID is missing.");
            requestHelper.onError(AdErrorFactory.createError(4, null, null));
            return false;
        }
        // 如果正在加载广告，直接返回
        if (isLoading()) {
            // A load already in progress makes this call return false without reporting an error.
            // Past this check the cleanup flag is replaced, so the new load can be cleaned up once
            // more.
            return false;
        }
        // 重置清理完成标志
        cleanupDone = new AtomicBoolean();

        // 创建回调
        AdLoadObserver y = new AdLoadObserver(this);
        // 委托给内部加载器执行广告加载
        return adLoader.loadAd(zzys1, adUnitId, y, new AdViewReadyListener(this));
    }

    @Override
    public final void loadAdWithConsent(zzys zzys1, consentSetProvider k) {}

    @Override
    public final synchronized void setAdSize(zzyx zzyx) {
        // 确保此方法只能在主线程上调用
        Preconditions3.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setAdSourceStore(adSourceStore zzbeh) {}

    @Override
    public final synchronized void setConnectingClient(ConnectingClient zzbblVar) {}

    @Override
    public final void setMediationData(String str) {}

    @Override
    public final void setRequestInfo(zzacn e) {}

    @Override
    public final void setVideoOptions(zzzd zzzd) {
        // 将广告选项传递给广告加载器
        adLoader.setRequestConfiguration(zzzd);
    }

    @Override
    public final synchronized void setRequestOptions(zzady n) {}

    @Override
    public final synchronized void setAdBinder(IAdBinder zzbdw) {}

    @Override
    public final void setCustomData(String zzt) {}

    @Override
    public final synchronized void setImmersiveMode(boolean z) {}

    @Override
    public final void setInitializationListener(InitializationListener k) {}

    @Override
    public final void setAdInfoSource(AdInfoSource zzbee) {}

    @Override
    public final void setManualImpressions(boolean z) {}

    @Override
    public final void setAdSourceSet(adSourceSet3 zzbed) {}

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void recordImpression() {}

    @Override
    public final Bundle getExtras() {
        // A new empty bundle on every call; nothing put into it is kept.
        return new Bundle();
    }

    @Override
    public final synchronized void stopLoading() {}

    /**
     * These static accessors expose private fields to any caller holding a manager.
     */
    public static RequestHelper getRequestHelper(BannerAdManager manager) {
        return manager.requestHelper;
    }

    public static zzbbq getVersionInfo(BannerAdManager manager) {
        return manager.versionInfo;
    }

    public static ViewGroup getAdContainer(BannerAdManager manager) {
        return manager.adContainer;
    }
}
