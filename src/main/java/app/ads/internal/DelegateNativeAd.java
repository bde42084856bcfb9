package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.List;

import ads.client.api.VideoController;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAd2;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.Marked;

/**
 * 原生广告实现类，实现了NativeAd2接口
 * 将调用转发给原生广告委托，远程调用出错时记录日志
 */
public final class DelegateNativeAd implements NativeAd2 {

    /* 原生广告委托接口，用于与底层广告服务交互 */
    private final INativeAdDelegate delegate;

    /* 媒体视图，用于展示广告的媒体内容 */
    @Nullable
    private final MediaView mediaView;

    /* 视频控制器，用于管理视频播放 */
    private final VideoController videoController = new VideoController();

    /* 按需创建的视频播放处理器 */
    private VideoPlaybackHandler mediaViewWrapper;

    /**
     * 构造函数 - 初始化原生广告实现
     * @param delegate 原生广告委托接口
     */
    @Marked
    public DelegateNativeAd(INativeAdDelegate delegate) {
        // mediaView ends up null in three cases: no context can be unwrapped, the delegate
        // declines registration, or a remote error occurs. Callers of getMediaView must handle
        // null.
        this.delegate = delegate;

        MediaView mediaView;
        Context context = null;

        try {
            // 尝试从委托对象获取上下文
            context = (Context) ObjectWrapperImpl.unwrap(delegate.getMediaViewWrapper());
        } catch (NullPointerException | RemoteException e) {
            // 捕获并记录异常
            Logger3.error("", e);
        }

        // 如果上下文不为空，尝试创建媒体视图
        if (context != null) {
            mediaView = new MediaView(context);
            try {
                // 尝试注册媒体视图到广告委托
                if (!delegate.registerMediaView(ObjectWrapperImpl.wrap(mediaView))) {
                    mediaView = null;
                }
            } catch (RemoteException e) {
                Logger3.error("", e);
                mediaView = null;
            }
        } else {
            mediaView = null;
        }

        this.mediaView = mediaView;
    }

    /**
     * 获取广告中的资源名称列表
     *
     * @return 名称列表，如果发生错误则返回null
     */
    @Override
    @Nullable
    public final List<String> getAvailableAssetNames() {
        // Here and below, remote errors are logged and swallowed, so callers never see
        // RemoteException. Getters return null instead.
        try {
            return delegate.getImageNamesList();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    @Override
    public final void releaseResources() {
        try {
            delegate.performClick();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    /**
     * 获取广告中的文本资源
     *
     * @param key 文本资源的键
     * @return 文本内容，如果发生错误则返回null
     */
    @Override
    @Nullable
    public final CharSequence getAssetText(String key) {
        try {
            return delegate.getText(key);
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    /**
     * 获取广告中的图片资源
     *
     * @param key 图片资源的键
     * @return 图片对象，如果不存在或发生错误则返回null
     */
    @Override
    @Nullable
    public final AdData.AdImage getAssetImage(String key) {
        // Returns null both when the delegate has no image for the key and on a remote error.
        try {
            AdImageSource source = delegate.getNativeImage(key);
            if (source != null) {
                return new NativeIcon(source);
            }
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        return null;
    }

    /**
     * 返回视频播放处理器
     * 委托支持且尚未创建时进行创建
     *
     * @return 视频播放处理器，可能为null
     */
    @Override
    public final VideoPlaybackHandler getVideoPlaybackHandler() {
        try {
            // The handler is created once and reused. A remote error leaves the current value in
            // place, which may still be null.
            if (mediaViewWrapper == null && delegate.isViewabilityTrackingEnabled()) {
                mediaViewWrapper = new OverlayViewController(delegate);
            }
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        return mediaViewWrapper;
    }

    /**
     * 获取媒体视图
     *
     * @return 媒体视图对象，可能为null
     */
    @Override
    @Nullable
    public final MediaView getMediaView() {
        return mediaView;
    }

    /**
     * 执行资源点击事件
     * @param assetKey 资源键名
     */
    @Override
    public final void performAssetClick(String assetKey) {
        try {
            delegate.performClickOnAsset(assetKey);
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    @Nullable
    public final String getAdvertiserName() {
        try {
            return delegate.getAdvertiserName();
        } catch (RemoteException e) {
            Logger3.error("", e);
            return null;
        }
    }

    /**
     * 销毁广告资源
     */
    @Override
    public final void destroy() {
        try {
            // Code 15, which the ad's side (OmidSessionAdapter) runs as its destroy.
            delegate.performClick();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    /**
     * 获取视频控制器实例
     * 委托提供了控制器句柄时将其设置到视频控制器中
     *
     * @return 视频控制器实例
     */
    @Override
    public final VideoController getVideoController() {
        // This always returns the same controller. It is updated whenever the delegate supplies a
        // handle, and left unchanged on null or on error.
        try {
            app.ads.internal.VideoController controller = delegate.getVideoControllerHandle();
            if (controller != null) {
                videoController.setController(controller);
            }
        } catch (RemoteException e) {
            Logger3.error("Exception occurred while getting video controller", e);
        }
        return videoController;
    }
}
