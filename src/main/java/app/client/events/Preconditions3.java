/*
 * Provides static guard checks that throw when a condition fails. Argument checks throw
 * IllegalArgumentException, state and thread checks throw IllegalStateException, and null checks
 * throw NullPointerException. The checks that return a value return their input unchanged, so they
 * can wrap an expression inline. Main-thread checks rely on MainThreadUtil.isMainThread, and
 * handler checks compare Looper identity.
 */
package app.client.events;

import app.util.core.MainThreadUtil;
import app.dynamic.annotations.PublicApi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@PublicApi
public final class Preconditions3 {

    private Preconditions3() {
        throw new AssertionError("Uninstantiable");
    }

    @PublicApi
    public static void checkNotMainThread() {
        // Delegates to the message overload with a default text.
        checkNotMainThread("Must not be called on the main application thread");
    }

    @PublicApi
    public static void checkArgument(boolean expression) {
        if (!expression)
            throw new IllegalArgumentException();
    }

    @PublicApi
    public static void checkArgument(boolean expression, @RecentlyNonNull Object errorMessage) {
        if (!expression)
            throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    @PublicApi
    public static void checkArgument(boolean expression, @RecentlyNonNull String errorMessageTemplate, @RecentlyNonNull Object... errorMessageArgs) {
        // The message is formatted only on failure. A template whose specifiers don't match the
        // arguments throws an IllegalFormatException instead of the intended exception.
        if (!expression)
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
    }

    @PublicApi
    public static void checkHandlerThread(@RecentlyNonNull Handler handler) {
        // myLooper is null on a thread without a Looper, so that case always fails the identity
        // comparison below.
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String myLooperThreadName = looper != null ? looper.getThread().getName() : "null current looper";
            String handlerThreadName = handler.getLooper().getThread().getName();
            // The capacity 36 is the length of the fixed text: "Must be called on " is 18, "
            // thread, but got " is 17, and "." is 1, for 18+17+1=36. The two thread names are
            // added on top.
            throw new IllegalStateException(
                    new StringBuilder(
                            36
                                    + String.valueOf(handlerThreadName).length()
                                    + String.valueOf(myLooperThreadName).length())
                            .append("Must be called on ")
                            .append(handlerThreadName)
                            .append(" thread, but got ")
                            .append(myLooperThreadName)
                            .append(".")
                            .toString());
        }
    }

    @PublicApi
    public static void checkMainThread(@RecentlyNonNull String errorMessage) {
        if (!MainThreadUtil.isMainThread())
            throw new IllegalStateException(errorMessage);
    }

    @PublicApi
    public static void checkHandlerThread(@RecentlyNonNull Handler handler, @RecentlyNonNull String errorMessage) {
        // This is the same Looper identity check, but it throws the caller's fixed message and
        // does no name lookup.
        if (Looper.myLooper() != handler.getLooper())
            throw new IllegalStateException(errorMessage);
    }

    @EnsuresNonNull("#1")
    @PublicApi
    @RecentlyNonNull
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty is true for both null and "", but a whitespace-only string such as " "
        // passes.
        if (TextUtils.isEmpty(string))
            throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    @EnsuresNonNull("#1")
    @PublicApi
    @RecentlyNonNull
    public static String checkNotEmpty(@Nullable String string, @RecentlyNonNull Object errorMessage) {
        if (TextUtils.isEmpty(string))
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        return string;
    }

    @PublicApi
    public static void checkNotMainThread(@RecentlyNonNull String errorMessage) {
        if (MainThreadUtil.isMainThread())
            throw new IllegalStateException(errorMessage);
    }

    @EnsuresNonNull("#1")
    @PublicApi
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference) {
        // Objects.requireNonNull throws a NullPointerException with the message "null reference".
        return Objects.requireNonNull(reference, "null reference");
    }

    @EnsuresNonNull("#1")
    @PublicApi
    @NonNull
    public static <T> T checkNotNull(@RecentlyNonNull T reference, @RecentlyNonNull Object errorMessage) {
        if (reference == null)
            throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    @PublicApi
    public static int checkNonZero(int value, @RecentlyNonNull Object errorMessage) {
        // Only exactly zero fails the check, so negative values pass.
        if (value == 0)
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        return value;
    }

    @PublicApi
    public static int checkNonZero(int value) {
        if (value == 0)
            throw new IllegalArgumentException("Given Integer is zero");
        return value;
    }

    @PublicApi
    public static long checkNonZero(long value) {
        // This is the long counterpart, comparing against 0L.
        if (value == 0L)
            throw new IllegalArgumentException("Given Long is zero");
        return value;
    }

    @PublicApi
    public static long checkNonZero(long value, @RecentlyNonNull Object errorMessage) {
        if (value == 0L)
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        return value;
    }

    @PublicApi
    public static void checkState(boolean expression, @RecentlyNonNull Object errorMessage) {
        // The message is converted with String.valueOf, so a null message gives the text "null".
        if (!expression)
            throw new IllegalStateException(String.valueOf(errorMessage));
    }

    @PublicApi
    public static void checkState(boolean expression) {
        if (!expression)
            throw new IllegalStateException();
    }

    @PublicApi
    public static void checkState(boolean expression, @RecentlyNonNull String errorMessageTemplate, @RecentlyNonNull Object... errorMessageArgs) {
        if (!expression)
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }

}
