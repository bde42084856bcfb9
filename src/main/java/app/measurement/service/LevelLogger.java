/*
 * Binds a FilterContext to a fixed level and two flags so callers can log with just a message and
 * up to three arguments. Every method forwards to FilterContext.write with the same level and
 * flags, filling unused argument slots with null.
 */
package app.measurement.service;

public final class LevelLogger {
    private final boolean enabled;
    public final FilterContext logger;
    private final int level;
    private final boolean forced;

    /**
     * want_logs becomes the enabled flag and want_exceptions the forced flag, and both are passed
     * unchanged on every write.
     */
    public LevelLogger(FilterContext context, int level, boolean want_logs, boolean want_exceptions) {
        this.logger = context;
        this.level = level;
        this.enabled = want_logs;
        this.forced = want_exceptions;
    }

    public final void log(String str) {
        this.logger.write(this.level, this.enabled, this.forced, str, null, null, null);
    }

    public final void logWith(String format, Object arg1) {
        this.logger.write(this.level, this.enabled, this.forced, format, arg1, null, null);
    }

    public final void logWith2(String format, Object arg1, Object arg2) {
        this.logger.write(this.level, this.enabled, this.forced, format, arg1, arg2, null);
    }

    public final void logWith3(String format, Object arg1, Object arg2, Object arg3) {
        this.logger.write(this.level, this.enabled, this.forced, format, arg1, arg2, arg3);
    }
}
