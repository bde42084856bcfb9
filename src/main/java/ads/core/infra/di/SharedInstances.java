/*
 * Holds one ConsentDataProvider created at class load, and getInstance always returns that same
 * object.
 */
package ads.core.infra.di;

/**
 * SharedInstances 单例模式
 */
public final class SharedInstances {

    private static final ConsentDataProvider instance = new ConsentDataProvider();

    public static ConsentDataProvider getInstance() {
        return instance;
    }
}
