/*
 * Holds one HandlerFactory created at class load and returns that same instance to every caller.
 */
package ads.core.infra.di;

public final class HandlerHolder {
    private static final HandlerFactory handlerFactory =
        new HandlerFactory();
    public static HandlerFactory getHandlerFactory() {
        return handlerFactory;
    }
}
