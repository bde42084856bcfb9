package app.ads.internal;

/**
 * 持有 ServiceInstance 单例。
 */
public final class SingletonHolder5 {

    /**
     * 单例实例。
     */
    private static final ServiceInstance instance = new ServiceInstance();

    /**
     * 获取单例实例。
     *
     * @return 单例实例
     */
    public static ServiceInstance getInstance() {
        return instance;
    }
}
