/*
 * Bridges a FrameLayout holding native ad assets to a NativeAdImpl engine. The constructor picks
 * an ad type from the container's class name and hooks layout, scroll, touch and click listeners.
 * Asset views are registered into a map of weak references. setClickConfirmingView binds the
 * engine, and from then on clicks, touches, layout passes and scrolls are forwarded to it together
 * with the asset map. destroy unbinds the engine and nulls the views. After that, the destroyed
 * flag or a null engine makes the mutating and forwarding calls return early. Most methods
 * synchronize on this instance, which guards engine and assetViews.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdVersionUtil;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/**
 * 原生广告 View 代理实现。
 * <p>
 * 核心职责：
 * - 统一管理广告视图、资产视图与类型识别
 * - 处理触摸事件分发与点击追踪
 * <p>
 */
public final class NativeAdViewDelegate extends NativeAdViewDelegateStub implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, NativeAdViewBridge {

    /**
     * 资源 ID 列表。
     */
    public static final ImmutableList<String> ASSET_IDS = ImmutableList.of("2011", "1009", "3010");

    /**
     * 解析得到的广告类型标识。
     */
    private final String adType;

    /**
     * 执行器：用于执行 UI 操作。
     */
    private final ListeningExecutor executor;

    /**
     * 广告内容容器。
     */
    private FrameLayout nativeAdView;

    /**
     * 覆盖层容器。
     */
    private FrameLayout overlayFrame;

    /**
     * 触摸与可见性跟踪器。
     */
    private ViewVisibilityWatcher touchHelper;

    /**
     * 原生广告内部引擎。
     */
    @GuardedBy("this")
    private NativeAdImpl engine;

    /**
     * 资产视图映射表。
     */
    @GuardedBy("this")
    private Map<String, WeakReference<View>> assetViews;

    /**
     * 占位视图。
     */
    private View placeholderView;

    /**
     * 广告版本号。
     */
    private final int version;

    /**
     * 缓存的媒体内容。
     */
    private IMediaContent mediaContent;

    /**
     * 标记媒体内容是否已设置。
     */
    private boolean videoControllerSet;

    /**
     * 媒体视图容器。
     */
    private ObjectWrapper mediaView = null;

    /**
     * 销毁标记。
     */
    private boolean destroyed = false;

    /**
     * 创建原生广告 View 代理。
     *
     * @param nativeAdView 广告内容容器
     * @param overlayFrame 覆盖层容器
     * @param version      未使用；版本号固定为 210890000
     */
    public NativeAdViewDelegate(FrameLayout nativeAdView, FrameLayout overlayFrame, int version) {
        this.assetViews = new HashMap<>();
        this.nativeAdView = nativeAdView;
        this.overlayFrame = overlayFrame;
        // registerAssetView passes this value to AdVersionUtil.isSupported to decide whether asset
        // views get a touch listener.
        this.version = 210890000;
        String className = nativeAdView.getClass().getCanonicalName();
        // This default covers any container class not matched below, including one whose
        // getCanonicalName() is null; for example, a NativeAppInstallAdView yields "2009" and a
        // plain FrameLayout yields "3012".
        String adType = "3012";
        // 依据具体类名识别广告类型。
        if ("com.google.android.gms.ads.formats.NativeContentAdView".equals(className)) {
            adType = "1007";
        } else if ("com.google.android.gms.ads.formats.NativeAppInstallAdView".equals(className)) {
            adType = "2009";
        } else if ("com.google.android.gms.ads.formats.UnifiedNativeAdView".equals(className)) {
            adType = "3012";
        }
        this.adType = adType;
        ServiceLocator.getCacheManager();
        // The container reports layout and scroll changes to this delegate, which drives
        // impression tracking in onGlobalLayout and onScrollChanged.
        ViewListenerAttacher.attachGlobalLayoutListener(nativeAdView, this);
        ServiceLocator.getCacheManager();
        ViewListenerAttacher.attachScrollListener(nativeAdView, this);
        this.executor = ThreadPools.inlineExecutor;
        FrameLayout layout = nativeAdView;
        Context context = layout.getContext();
        FrameLayout adView = nativeAdView;
        // getTouchHelper returns this helper, built from the container's context; destroy sets it
        // to null.
        this.touchHelper = new ViewVisibilityWatcher(context, adView);
        // The container routes its own touches and clicks here, just as each registered asset view
        // does.
        layout.setOnTouchListener(this);
        adView.setOnClickListener(this);
    }

    /**
     * 确保占位视图已创建并附着到广告容器。
     */
    private synchronized void ensurePlaceholderView() {
        // Both steps can be repeated safely: repeated binds reuse one placeholder and add it again
        // only when it is detached, for example after removeAllViews.
        this.executor.execute(() -> {
            // 不变量：占位视图只创建一次。
            if (this.placeholderView == null) {
                this.placeholderView = new View(this.nativeAdView.getContext());
                // -1 is MATCH_PARENT, so the placeholder spans the full width with zero height.
                this.placeholderView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
            }
            // 占位视图必须附着到广告容器。
            if (this.nativeAdView != this.placeholderView.getParent()) {
                this.nativeAdView.addView(this.placeholderView);
            }
        });
    }

    /**
     * 销毁广告视图并释放所有内部引用。
     * <p>
     * 执行顺序为：
     * 1) 解绑引擎，停止跟踪
     * 2) 清除视图树与资产映射
     */
    @Override
    public final synchronized void destroy() {
        // 不变量：销毁只能执行一次。
        if (this.destroyed) {
            return;
        }
        // 在清理容器前先解绑引擎。
        if (this.engine != null) {
            // unbindAdView receives this delegate while its views are still in place; the views
            // are torn down only afterwards.
            this.engine.unbindAdView(this);
            this.engine = null;
        }
        // The map is cleared before the reference is dropped, so a caller still holding it from
        // getAssetViewsForJs sees it empty.
        this.assetViews.clear();
        this.nativeAdView.removeAllViews();
        this.overlayFrame.removeAllViews();
        // From here on, the map and container getters return null, and the destroyed or engine
        // checks stop the methods that would dereference them.
        this.assetViews = null;
        this.nativeAdView = null;
        this.overlayFrame = null;
        this.placeholderView = null;
        this.touchHelper = null;
        this.destroyed = true;
    }

    /**
     * 采集原生广告数据并序列化为 JSON。
     *
     * @return 引擎采集的数据，如果没有配置引擎则返回 null
     */
    @Nullable
    @Override
    public final synchronized JSONObject getNativeAdJson() {
        // 若引擎存在，则从引擎采集数据。
        return engine != null ? engine.collectClickData(nativeAdView, this.getAssetViewsForJs(), this.getAssetViewsForSignals()) : null;
    }

    /**
     * 获取指定资产视图的包装对象。
     *
     * @param key 资产 key
     * @return 资产视图的 ObjectWrapper
     */
    @Override
    public final synchronized ObjectWrapper getAssetView(String key) {
        // findAssetView returns null for an unknown key, a collected view or a destroyed delegate,
        // and that null is what gets wrapped.
        return ObjectWrapperImpl.wrap(this.findAssetView(key));
    }

    /**
     * 注册并绑定资产视图。
     * <p>
     * 关键点：为资产视图注册点击与触摸监听器。
     *
     * @param key     资产 key
     * @param view    资产视图实例，或 null 表示清除
     * @param isClick 未使用
     */
    @Override
    public final synchronized void registerAssetView(String key, View view, boolean isClick) {
        // 不变量：已销毁则直接忽略，避免访问已清空容器。
        if (this.destroyed) {
            return;
        }
        // 传入 null 时清除资产映射。
        if (view == null) {
            // Only the map entry is dropped; listeners already set on the old view stay attached.
            this.assetViews.remove(key);
        } else {
            // Only a weak reference is kept, so the map does not keep the view alive. A repeated
            // key replaces the earlier entry.
            this.assetViews.put(key, new WeakReference<>(view));
            // 关键资产视图不注册监听器。
            if (!"1098".equals(key) && !"3011".equals(key)) {
                // 版本支持时，为资产视图绑定触摸监听器。
                if (AdVersionUtil.isSupported(this.version)) {
                    // For example, key "1098" is stored but gets neither listener, while any other
                    // key always gets the click listener and gets the touch listener only when the
                    // version check passes.
                    view.setOnTouchListener(this);
                }
                view.setClickable(true);
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 绑定原生广告引擎。
     *
     * @param impressionView 包含 NativeAdInternal 的包装对象
     */
    @Override
    public final synchronized void setClickConfirmingView(ObjectWrapper impressionView) {
        if (this.destroyed) {
            return;
        }
        // The wrapper must hold a NativeAdImpl; anything else, including null, only logs a warning
        // and leaves the current engine bound.
        Object unwrappedView = ObjectWrapperImpl.unwrap(impressionView);
        // 不是 NativeAdInternal 类型时记录警告并忽略。
        if (!(unwrappedView instanceof NativeAdImpl)) {
            Logger3.warn("Not an instance of native engine. This is most likely a transient error");
        } else {
            // 不变量：开始新的 bind 之前必须先解绑旧引擎。
            if (this.engine != null) {
                // The old engine is unbound here and the field is overwritten below, so it is not
                // nulled first.
                this.engine.unbindAdView(this);
            }

            this.ensurePlaceholderView();
            this.engine = (NativeAdImpl) unwrappedView;
            this.engine.bindAdView(this);
            // The ad container is registered with the new engine and the overlay frame is
            // unregistered from it.
            this.engine.registerOmidView(this.nativeAdView);
            this.engine.unregisterOmidView(this.overlayFrame);
            // 如果已设置媒体内容，则交给引擎处理。
            if (this.videoControllerSet) {
                // This replays media content set before the bind, so setMediaContent and
                // setClickConfirmingView may be called in either order.
                this.engine.getTemplateHolder().setMediaContent(this.mediaContent);
            }
        }
    }

    /**
     * Unwraps the view and passes it to engine.releaseView; with no engine bound the call does
     * nothing.
     */
    @Override
    public final synchronized void trackView(ObjectWrapper view) {
        if (this.engine != null) {
            this.engine.releaseView((View) ObjectWrapperImpl.unwrap(view));
        }
    }

    /**
     * Not synchronized itself, but the onTouch it calls is; the wrapper must hold a MotionEvent,
     * which is reported as a touch on the ad container.
     */
    @Override
    public final void untrackView(ObjectWrapper view) {
        this.onTouch(this.nativeAdView, (MotionEvent) ObjectWrapperImpl.unwrap(view));
    }

    @Override
    public final synchronized void setMediaContent(IMediaContent cache) {
        if (this.destroyed) {
            return;
        }
        // 先记录媒体内容，引擎绑定后再传递。
        this.videoControllerSet = true;
        // videoControllerSet stays true once set, even for null content, so a later bind forwards
        // whatever was stored last.
        this.mediaContent = cache;
        if (this.engine != null) {
            this.engine.getTemplateHolder().setMediaContent(cache);
        }
    }

    @Override
    public final synchronized void setAssetView(String asset, ObjectWrapper v) {
        // Takes the same path as registerAssetView, so destroyed and null handling are identical;
        // the wrapper must hold a View or null.
        this.registerAssetView(asset, (View) ObjectWrapperImpl.unwrap(v), true);
    }

    @Override
    public final synchronized void onClick(View v) {
        if (this.engine != null) {
            // 清除跟踪，然后重新注册。
            this.engine.clearTracking();
            // clearTracking runs before performClick, which receives the clicked view, the
            // container and the same live map twice.
            this.engine.performClick(v, this.nativeAdView, this.getAssetViewsForJs(), this.getAssetViewsForSignals(), false);
        }
    }

    @Override
    public final synchronized void onGlobalLayout() {
        if (this.engine != null) {
            // Layout passes, and scrolls below, both report the container's current visibility
            // from NativeAdImpl.isViewVisible.
            this.engine.trackImpression(this.nativeAdView, this.getAssetViewsForJs(), this.getAssetViewsForSignals(), NativeAdImpl.isViewVisible(this.nativeAdView));
        }
    }

    @Override
    public final synchronized void onScrollChanged() {
        // 滚动时更新跟踪以更新可见性。
        if (this.engine != null) {
            this.engine.trackImpression(this.nativeAdView, this.getAssetViewsForJs(), this.getAssetViewsForSignals(), NativeAdImpl.isViewVisible(this.nativeAdView));
        }
    }

    @Override
    public final synchronized boolean onTouch(View v, MotionEvent m) {
        if (this.engine != null) {
            this.engine.reportTouch(v, m, this.nativeAdView);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the engine records it.
        return false;
    }

    @Override
    public final synchronized View findAssetView(String key) {
        if (this.destroyed) {
            return null;
        }
        WeakReference wr = this.assetViews.get(key);
        // A missing key and a cleared weak reference both yield null.
        return wr == null ? null : (View) wr.get();
    }

    @Nullable
    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViews() {
        // Returns null unconditionally; the asset map is reached through getAssetViewsForJs and
        // getAssetViewsForSignals.
        return null;
    }

    @Override
    public final synchronized String getAdType() {
        return this.adType;
    }

    @Nullable
    @Override
    public final ObjectWrapper getMediaView() {
        // Holds what setOverlayView stored last; destroy does not clear it.
        return this.mediaView;
    }

    @Override
    public final View getNativeAdView() {
        return this.nativeAdView;
    }

    @Override
    public final synchronized void setViewOffset(ObjectWrapper view, int offset) {
    }

    @Override
    public final FrameLayout getOverlayFrame() {
        return this.overlayFrame;
    }

    @Override
    public final synchronized void setOverlayView(ObjectWrapper overlay) {
        if (this.destroyed) {
            return;
        }
        // The overlay is stored in mediaView, which is the value getMediaView returns.
        this.mediaView = overlay;
    }

    @Override
    public final ViewVisibilityWatcher getTouchHelper() {
        return this.touchHelper;
    }

    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViewsForJs() {
        // Returns the live map rather than a copy; both this getter and getAssetViewsForSignals
        // return the same object, and both return null after destroy.
        return this.assetViews;
    }

    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViewsForSignals() {
        return this.assetViews;
    }
}
