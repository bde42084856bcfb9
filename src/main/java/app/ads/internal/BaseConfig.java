package app.ads.internal;

/**
 * 相关配置基类
 */
public abstract class BaseConfig extends BroadcasterComponent {
    /**
     * 获取配置选项信息
     */
    public abstract ConfiguredEngine getOptions();

    /**
     * 会话信息
     */
    public abstract NativeAdViewState getSession();
}
