/*
 * Throwable helpers: rethrowing unchecked throwables, rendering a stack trace to a string, and
 * reflective lookup of internal JDK stack-trace accessors. The three static fields are resolved
 * once at class load, top to bottom, and each accessor is left null when the access object or the
 * method cannot be found. Reflection failures are swallowed into null, except ThreadDeath, which
 * is always rethrown.
 */
package app.ads.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Throwable 工具类
 */
public final class ThrowableUtil {
    @NullableDecl
    private static final Object JAVA_LANG_ACCESS = getJavaLangAccess();

    /**
     * Declared after JAVA_LANG_ACCESS because static initializers run in order and this one reads
     * that field.
     */
    @NullableDecl
    private static final Method GET_STACK_TRACE_ELEMENT =
            JAVA_LANG_ACCESS == null
                    ? null
                    : getJavaLangAccessMethod(
                    "getStackTraceElement", Throwable.class, int.class);

    @NullableDecl
    private static final Method GET_STACK_TRACE_DEPTH =
            JAVA_LANG_ACCESS != null ? getStackTraceDepthMethod() : null;

    /**
     * Rethrows a RuntimeException or Error unchanged; a checked throwable or null returns normally
     * and is left to the caller.
     */
    public static void throwIfUnchecked(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        } else if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }

    public static String getStackTraceAsString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        // Prints the trace into an in-memory writer and returns the collected text.
        ThrowableCompat.printStackTrace(throwable, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    @NullableDecl
    private static Object getJavaLangAccess() {
        try {
            // Looks the class up through the bootstrap loader without initializing it; any
            // failure, such as the class being absent, yields null.
            Class<?> sharedSecrets = Class.forName("sun.misc.SharedSecrets", false, null);
            return sharedSecrets.getMethod("getJavaLangAccess").invoke(null);
        } catch (ThreadDeath td) {
            throw td;
        } catch (Throwable t) {
            return null;
        }
    }

    @NullableDecl
    private static Method getStackTraceDepthMethod() {
        try {
            Method method = getJavaLangAccessMethod(
                    "getStackTraceDepth", Throwable.class);
            if (method == null) {
                return null;
            } else {
                // Probes the method once on a fresh Throwable; if that call is unsupported or
                // fails, the method counts as unavailable and null is returned.
                method.invoke(getJavaLangAccess(), new Throwable());
            }

            return method;
        } catch (UnsupportedOperationException
                | IllegalAccessException
                | InvocationTargetException e) {
            return null;
        }
    }

    @NullableDecl
    private static Method getJavaLangAccessMethod(String name, Class<?>... parameterTypes)
            throws ThreadDeath {
        try {
            // Same bootstrap lookup without initialization; a missing class or method yields null.
            Class<?> javaLangAccess = Class.forName("sun.misc.JavaLangAccess", false, null);
            return javaLangAccess.getMethod(name, parameterTypes);
        } catch (ThreadDeath td) {
            throw td;
        } catch (Throwable t) {
            return null;
        }
    }
}
