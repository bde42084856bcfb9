package app.measurement.service;

import android.util.Log;

/**
 * The engine's logger: each level hands out a LevelLogger; errors and warnings are also kept in
 * the persisted log through LogEntryTask.
 */
public final class FilterContext extends InitializableManager {
    private static final String TAG = "Measurement";
    private char environment;
    private long version = -1L;
    private final LevelLogger error = new LevelLogger(this, 6, true, true);
    private final LevelLogger internalError = new LevelLogger(this, 6, true, true);
    private final LevelLogger warn = new LevelLogger(this, 5, true, true);
    private final LevelLogger developerWarning = new LevelLogger(this, 5, true, false);
    private final LevelLogger info = new LevelLogger(this, 4, true, false);
    private final LevelLogger debug = new LevelLogger(this, 3, true, false);
    private final LevelLogger verbose = new LevelLogger(this, 2, true, false);

    public FilterContext(AppContextHolder delegate) {
        super(delegate);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public final LevelLogger error() {
        return error;
    }

    public final LevelLogger internalError() {
        return internalError;
    }

    public final LevelLogger warn() {
        return warn;
    }

    public final LevelLogger getDeveloperWarning() {
        return developerWarning;
    }

    public final LevelLogger info() {
        return info;
    }

    public final LevelLogger debug() {
        return debug;
    }

    public final LevelLogger verbose() {
        return verbose;
    }

    public final String getLogTag() {
        return TAG;
    }

    /** Prints the entry when the level is loggable, and keeps errors and warnings when persist is set. */
    public final void write(int level, boolean log, boolean persist, String format, Object argOne, Object argTwo, Object argThree) {
        if (log && Log.isLoggable(TAG, level)) {
            Log.println(level, TAG, formatMessage(false, format, argOne, argTwo, argThree));
        }
        if (persist && level >= 5) {
            TaskExecutor executor = delegate.getTaskExecutor();
            if (executor != null && executor.isInitialized()) {
                executor.execute(new LogEntryTask(this, level, format, argOne, argTwo, argThree));
            }
        }
    }

    /** Wraps an app id so the persisted log does not keep it. */
    public static Object sanitize(String appId) {
        return appId == null ? null : new AppId(appId);
    }

    public static String formatMessage(boolean persisted, String format, Object argOne, Object argTwo, Object argThree) {
        StringBuilder builder = new StringBuilder(format == null ? "" : format);
        String separator = ": ";
        for (Object arg : new Object[]{argOne, argTwo, argThree}) {
            if (arg == null) {
                continue;
            }
            builder.append(separator).append(formatArg(persisted, arg));
            separator = ", ";
        }
        return builder.toString();
    }

    private static String formatArg(boolean persisted, Object arg) {
        if (arg instanceof AppId) {
            return persisted ? "?" : ((AppId) arg).appId;
        }
        if (persisted && arg instanceof Throwable) {
            return arg.getClass().getName();
        }
        return String.valueOf(arg);
    }

    public static char getEnvironment(FilterContext logger) {
        return logger.environment;
    }

    public static void setEnvironment(FilterContext logger, char environment) {
        logger.environment = environment;
    }

    public static long getVersion(FilterContext logger) {
        return logger.version;
    }

    public static void setVersion(FilterContext logger, long version) {
        logger.version = version;
    }

    private static final class AppId {
        private final String appId;

        AppId(String appId) {
            this.appId = appId;
        }

        @Override
        public String toString() {
            return appId;
        }
    }
}
