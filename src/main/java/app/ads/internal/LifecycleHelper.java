package app.ads.internal;

/**
 * The helper ServiceFactoryProvider creates for each AdLifecycleListener2; nothing reads a member of
 * it, so it has only the constructor its creator calls.
 */
public final class LifecycleHelper {
}
