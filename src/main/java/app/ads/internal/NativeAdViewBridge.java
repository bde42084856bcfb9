package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

import app.dynamic.fragment.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * 原生广告视图代理接口，负责管理原生广告视图资源和交互。
 *
 */
public interface NativeAdViewBridge extends View.OnClickListener, View.OnTouchListener {

    /**
     * 获取与原生广告关联的内容视图。
     *
     * @return 内容视图
     */
    View getNativeAdView();

    /**
     * 获取当前广告的类型。
     *
     * @return 广告类型
     */
    String getAdType();

    /**
     * 获取原生广告数据的 JSON 表示。
     *
     * @return 数据 JSONObject
     */
    JSONObject getNativeAdJson();

    /**
     * 获取媒体视图 ObjectWrapper。
     *
     * @return 媒体视图，如果不存在则返回 null
     */
    ObjectWrapper getMediaView();

    /**
     * 获取覆盖层框架。
     *
     * @return 覆盖层框架
     */
    FrameLayout getOverlayFrame();

    /**
     * 注册并绑定所需的资源视图。
     *
     * @param id         资源名称
     * @param view       资源的视图实例，为 null 时移除
     * @param setTouchListener 附加标志
     */
    void registerAssetView(String id, View view, boolean setTouchListener);

    /**
     * 根据 ID 获取资源视图。
     *
     * @param id 资源名称
     * @return 关联的 View 实例，如果未找到则返回 null
     */
    View findAssetView(String id);

    /**
     * 获取资源视图映射表。
     *
     * @return 资源视图的映射表
     */
    Map<String, WeakReference<View>> getAssetViews();

    /**
     * 获取资源视图映射表。
     *
     * @return 资源视图的映射表
     */
    Map<String, WeakReference<View>> getAssetViewsForJs();

    /**
     * 获取资源视图映射表。
     *
     * @return 资源视图的映射表
     */
    Map<String, WeakReference<View>> getAssetViewsForSignals();

    /**
     * 获取触摸辅助工具。
     *
     * @return 触摸辅助工具
     */
    ViewVisibilityWatcher getTouchHelper();
}
