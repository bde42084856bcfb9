package app.ads.internal;

public final class AdFormatResolver {

    public static ListeningExecutor selectAdFormat() {

        if (ConfigManager.getInstance().getValue(ConfigKeys.useActiveViewExecutor)) {
            return ThreadPools.activeViewExecutor;
        }

        if (ConfigManager.getInstance().getValue(ConfigKeys.useDefaultExecutor)) {
            return ThreadPools.defaultExecutor;
        }

        return ThreadPools.inlineExecutor;
    }
}
