/*
 * Wraps android.util.Log: it checks whether its own tag is loggable at a level before writing, and
 * it prepends an optional prefix to each message. Each level method takes the tag to write under
 * as its first argument, but the level check always uses the tag given at construction, so output
 * under another tag still follows this tag's setting. The constructor rejects a null tag or a tag
 * longer than 23 characters. An empty prefix is stored as null, so the prefix helpers return
 * messages unchanged.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

@PublicApi
public final class TaggedLogger {
    /**
     * Null when no prefix was given or the prefix was empty; see the constructor.
     */
    @Nullable
    private final String logPrefix;
    private final String tag;

    /**
     * For example, prefix "[Net] " and message "up" give "[Net] up".
     */
    private final String withPrefix(String paramString)
    {
        if (this.logPrefix == null) {
            return paramString;
        }
        return this.logPrefix.concat(paramString);
    }
    /**
     * Formats first and prefixes afterwards, so format specifiers inside the prefix are never
     * interpreted; prefix "P: " with "%d items" and 3 gives "P: 3 items".
     */
    private final String formatWithPrefix(String s, Object... arrayOfObject)
    {
        s = String.format(s, arrayOfObject);
        if (this.logPrefix == null) {
            return s;
        }
        return this.logPrefix.concat(s);
    }

    @PublicApi
    public final void debug(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2)
    {
        // Level 3 is Log.DEBUG; when it is off, no prefixed message is built.
        if (!isLoggable(3)) {
            return;
        }
        Log.d(paramString1, withPrefix(paramString2));
    }

    @PublicApi
    public final void debug(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        if (!isLoggable(3)) {
            return;
        }
        Log.d(paramString1, withPrefix(paramString2), paramThrowable);
    }

    @PublicApi
    public final void error(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2)
    {
        // Log.ERROR (6) gates both error overloads and errorFormat.
        if (!isLoggable(6)) {
            return;
        }
        Log.e(paramString1, withPrefix(paramString2));
    }

    @PublicApi
    public final void error(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        if (!isLoggable(6)) {
            return;
        }
        Log.e(paramString1, withPrefix(paramString2), paramThrowable);
    }

    @PublicApi
    public final void errorFormat(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Object... paramVarArgs)
    {
        // String.format runs only after the check passes, so a disabled level costs no formatting.
        if (!isLoggable(6)) {
            return;
        }
        Log.e(paramString1, formatWithPrefix(paramString2, paramVarArgs));
    }

    @PublicApi
    public final void info(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2)
    {
        // Log.INFO is 4.
        if (!isLoggable(4)) {
            return;
        }
        Log.i(paramString1, withPrefix(paramString2));
    }

    @PublicApi
    public final void info(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        if (!isLoggable(4)) {
            return;
        }
        Log.i(paramString1, withPrefix(paramString2), paramThrowable);
    }

    @PublicApi
    public final boolean isEnabled()
    {
        // Fixed at false, whatever the tag's log level is.
        return false;
    }

    @PublicApi
    public final boolean isLoggable(int level)
    {
        // Log.isLoggable checks the level configured for the tag; levels run from Log.VERBOSE (2)
        // up to Log.ASSERT (7).
        return Log.isLoggable(this.tag, level);
    }

    /**
     * Takes the same arguments as debug but writes nothing.
     */
    @PublicApi
    public final void noOpLog(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2) {}

    @PublicApi
    public final void noOpLog(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable) {}

    @PublicApi
    public final void verbose(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2)
    {
        // Log.VERBOSE is 2, the lowest level.
        if (!isLoggable(2)) {
            return;
        }
        Log.v(paramString1, withPrefix(paramString2));
    }

    @PublicApi
    public final void verbose(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        if (!isLoggable(2)) {
            return;
        }
        Log.v(paramString1, withPrefix(paramString2), paramThrowable);
    }

    @PublicApi
    public final void warn(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2)
    {
        // Log.WARN is 5.
        if (!isLoggable(5)) {
            return;
        }
        Log.w(paramString1, withPrefix(paramString2));
    }

    @PublicApi
    public final void warn(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        if (!isLoggable(5)) {
            return;
        }
        Log.w(paramString1, withPrefix(paramString2), paramThrowable);
    }

    @PublicApi
    public final void warnFormat(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Object... paramVarArgs)
    {
        if (!isLoggable(5)) {
            return;
        }
        // Unlike the other methods, this one writes under the constructor's tag, not under
        // paramString1.
        Log.w(this.tag, formatWithPrefix(paramString2, paramVarArgs));
    }

    @PublicApi
    public final void wtf(@RecentlyNonNull String paramString1, @RecentlyNonNull String paramString2, @RecentlyNonNull Throwable paramThrowable)
    {
        // Gated on Log.ASSERT (7); when the check passes, the message is written twice, first as
        // an error entry and then through Log.wtf.
        if (!isLoggable(7)) {
            return;
        }
        Log.e(paramString1, withPrefix(paramString2), paramThrowable);
        Log.wtf(paramString1, withPrefix(paramString2), paramThrowable);
    }


    @PublicApi
    public TaggedLogger(@RecentlyNonNull String paramString)
    {
        // Delegates with a null prefix, which the two-argument constructor stores as null.
        this(paramString, null);
    }

    @PublicApi
    public TaggedLogger(@RecentlyNonNull String paramString1, @Nullable String paramString2)
    {
        Preconditions3.checkNotNull(paramString1, "log tag cannot be null");
        // A tag of 24 or more characters fails this check, and the tag and the limit of 23 go into
        // the message.
        Preconditions3.checkArgument(paramString1.length() <= 23, "tag \"%s\" is longer than the %d character maximum", new Object[] { paramString1, Integer.valueOf(23) });
        this.tag = paramString1;
        // An empty prefix counts as none, so withPrefix and formatWithPrefix only need to test for
        // null.
        if ((paramString2 != null) && (paramString2.length() > 0))
        {
            this.logPrefix = paramString2;
            return;
        }
        this.logPrefix = null;
    }
}
