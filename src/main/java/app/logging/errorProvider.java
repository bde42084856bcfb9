/*
 * Wraps android.util.Log for one tag and puts the filters given at construction in front of each
 * message, such as "[net,auth] ". The lowest level the tag is loggable at is found once in the
 * constructor and cached. Verbose and debug calls are checked against that cached level through
 * isLoggable, while info, warn, error and wtf write unconditionally. format is shared by every
 * method that takes a message. It applies String.format only when arguments are present, then adds
 * the prefix.
 */
package app.logging;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import android.util.Log;

import java.util.Locale;

import app.client.events.TaggedLogger;
import app.dynamic.annotations.PublicApi;

@PublicApi
public class errorProvider {
    // 过滤器的前缀
    private final String prefix;
    // 对应TAG
    private final String tag;
    private final TaggedLogger logger;
    // 日志级别
    private final int logLevel;

    @PublicApi
    public errorProvider(@RecentlyNonNull String tag, @RecentlyNonNull String... filters) {
        int filterLength = filters.length;


        if (filterLength == 0) {
            // With no filters the prefix is empty, so format returns the message with nothing in
            // front of it.
            prefix = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('[');
            for (int index = 0; index < filterLength; ++index) {
                String filter = filters[index];
                // A length above 1 means something already follows the opening bracket, so commas
                // go only between filters. Filters "a","b" give "[a,b] ". A leading empty filter
                // adds nothing, so "","b" gives "[b] ".
                if (stringBuilder.length() > 1) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(filter);
            }
            stringBuilder.append("] ");
            prefix = stringBuilder.toString();
        }

        this.tag = tag;
        this.logger = new TaggedLogger(tag);

        // 找出该TAG可输出的最低日志级别（2=VERBOSE ... 7=ASSERT）
        int index;
        // If the tag is loggable at no level from 2 to 7, the loop ends with index 8, and
        // isLoggable is then false for every standard level.
        for(index = 2; index <= 7 && !Log.isLoggable(this.tag, index); ++index) ;

        this.logLevel = index;
    }


    // Verbose 方法（带异常）：仅在允许输出 VERBOSE 级别时输出日志
    @PublicApi
    public void verboseWithThrowable(@RecentlyNonNull String msg, @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
        if (this.isLoggable(2)) {
            Log.v(this.tag, this.format(msg, args), throwable);
        }
    }
    @PublicApi
    public void debugWithThrowable(@RecentlyNonNull String msg, @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
        if (this.isLoggable(3)) {
            Log.d(this.tag, this.format(msg, args), throwable);
        }

    }
    @PublicApi
    public void debug(@RecentlyNonNull String msg, @Nullable Object... args) {
        if (this.isLoggable(3)) {
            Log.d(this.tag, this.format(msg, args));
        }

    }
    @PublicApi
    public void errorWithThrowable(@RecentlyNonNull String msg, @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
        Log.e(this.tag, this.format(msg, args), throwable);
    }
    @PublicApi
    public void error(@RecentlyNonNull String msg, @Nullable Object... args) {
        Log.e(this.tag, this.format(msg, args));
    }
    @PublicApi
    @RecentlyNonNull
    public String format(@RecentlyNonNull String msg, @Nullable Object... args) {
        String formatted = msg;
        // Without arguments the message is used verbatim, so a literal '%' in it is never parsed
        // as a format specifier. With arguments, Locale.US keeps number formatting independent of
        // the device locale.
        if (args != null && args.length > 0) {
            formatted = String.format(Locale.US, msg, args);
        }

        return this.prefix.concat(formatted);
    }
    @PublicApi
    public void info(@RecentlyNonNull String msg, @Nullable Object... args) {
        Log.i(this.tag, this.format(msg, args));
    }
    @PublicApi
    public void verbose(@RecentlyNonNull String msg, @Nullable Object... args) {
        if (this.isLoggable(2)) {
            Log.v(this.tag, this.format(msg, args));
        }

    }

    @PublicApi
    public void warn(@RecentlyNonNull String msg, @Nullable Object... args) {
        Log.w(this.tag, this.format(msg, args));
    }

    @PublicApi
    public void wtfWithThrowable(@RecentlyNonNull String msg, @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
        Log.wtf(this.tag, this.format(msg, args), throwable);
    }

    @PublicApi
    public void wtf(@RecentlyNonNull Throwable throwable) {
        Log.wtf(this.tag, throwable);
    }
    @PublicApi
    @RecentlyNonNull
    public String getTag() {
        return this.tag;
    }

    // 根据消息级别判断是否进行输出
    @PublicApi
    public boolean isLoggable(int level) {
        // For example, with logLevel 4 (INFO), isLoggable(3) is false and isLoggable(5) is true.
        return this.logLevel <= level;
    }
}
