/*
 * Formats one log message and hands it to the config store's log sink, prefixed with a level
 * letter, an environment marker and a version number that are cached on the owner. The environment
 * and version are set on first use, and nothing is recorded until the store is ready.
 */
package app.measurement.service;

import android.util.Log;

public final class LogEntryTask implements Runnable {
    public final FilterContext owner;
    public final int level;
    public final String message;
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;

    @Override
    public final void run() {
        ConfigStore config = owner.delegate.getConfigStore();
        // Priority 6 is Log.ERROR; the notice goes only to logcat and this entry is dropped.
        if (!config.isReady()) {
            Log.println(6, owner.getLogTag(),
                    "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // Zero marks an unset environment: it becomes 'C' in the main process and 'c' otherwise.
        if (FilterContext.getEnvironment(owner) == 0) {
            if (owner.delegate.getConfig().isMainProcess()) {
                owner.delegate.checkReady();
                FilterContext.setEnvironment(owner, 'C');
            } else {
                owner.delegate.checkReady();
                FilterContext.setEnvironment(owner, 'c');
            }
        }
        // A negative version marks it unset; it is then fixed at 42004.
        if (FilterContext.getVersion(owner) < 0L) {
            owner.delegate.getConfig().getVersionCode();
            FilterContext.setVersion(owner, 42004L);
        }
        // The level indexes this string, so it must lie from 0 to 8; level 5 gives 'W'.
        char c = "01VDIWEA?".charAt(level);
        char environment = FilterContext.getEnvironment(owner);
        long version = FilterContext.getVersion(owner);
        String formatted =
                FilterContext.formatMessage(true, message, argOne, argTwo, argThree);
        // For level 5 in the main process this gives a prefix of 2WC42004: before the formatted
        // text.
        String entry = "2" + c + environment + version + ":" + formatted;
        String value = entry;
        // Persisted entries are capped at 1024 characters.
        if (entry.length() > 1024) {
            value = entry.substring(0, 1024);
        }
        LogSink sink = config.logSink;
        // Without a sink the entry is silently discarded.
        if (sink != null) {
            sink.record(value, 1L);
        }
    }

    public LogEntryTask(FilterContext owner, int level, String message, Object argOne, Object argTwo, Object argThree) {
        this.owner = owner;
        this.level = level;
        this.message = message;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
    }
}
