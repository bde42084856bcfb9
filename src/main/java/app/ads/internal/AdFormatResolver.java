/*
 * Returns one of three thread-pool executors based on two config flags: active-view first, then
 * default, otherwise inline.
 */
package app.ads.internal;

public final class AdFormatResolver {

    public static ListeningExecutor selectAdFormat() {

        if (ConfigManager.getInstance().get(ConfigKeys.useActiveViewExecutor)) {
            return ThreadPools.activeViewExecutor;
        }

        if (ConfigManager.getInstance().get(ConfigKeys.useDefaultExecutor)) {
            return ThreadPools.defaultExecutor;
        }

        return ThreadPools.inlineExecutor;
    }
}
