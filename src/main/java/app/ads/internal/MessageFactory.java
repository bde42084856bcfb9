/*
 * Reports whether a class is supported and returns the AdStateSource that handles it.
 */
package app.ads.internal;

public interface MessageFactory {
    boolean isSupported(Class<?> cls);

    AdStateSource getHandler(Class<?> cls);
}
