/*
 * Looks up a reflected Method in the background and lets callers wait briefly for it. The
 * constructor stores the host, the class and method name strings and the parameter types, then
 * submits a RunnableTask2 wrapping this instance to host.OooO0Oo(). initialize converts both names
 * through decryptName with the key from host.OooO0oO(), loads the class through host.OooO0o0() and
 * caches the method. A one-count latch marks the end of that attempt for getMethod.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzge;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DeferredMethod {
    public static final String TAG = "af2";

    /**
     * Counted down once when initialize ends, whether or not the method was found, so waiters in
     * getMethod are released either way.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private final zzge host;
    private final String className;
    private final String methodName;

    private final Class<?>[] paramTypes;
    /** Cached reflected method, resolved asynchronously. */
    private volatile Method cachedMethod = null;

    public DeferredMethod(zzge host, String className, String methodName, Class<?>... paramTypes) {
        this.host        = host;
        this.className   = className;
        this.methodName  = methodName;
        this.paramTypes  = paramTypes;

        // Because the lookup starts in the constructor, it may still be running when getMethod is
        // first called.
        host.OooO0Oo().submit(new RunnableTask2(this));
    }

    private final String decryptName(byte[] key, String encName)
            throws zzfj, UnsupportedEncodingException {
        // The host's OooO0O0 returns bytes for the key and the string, and those bytes are decoded
        // as UTF-8.
        return new String(host.OooO0o().OooO0O0(key, encName), "UTF-8");
    }

    /** Background task: decrypt class/method names and resolve the method. */
    public static void initialize(DeferredMethod m) {
        try {
            Class<?> cls = m.host.OooO0o0()
                    .loadClass(m.decryptName(m.host.OooO0oO(), m.className));
            if (cls == null) return;
            // Class.getMethod finds only public methods, including inherited ones, that match the
            // name and the exact parameter types.
            m.cachedMethod = cls.getMethod(
                    m.decryptName(m.host.OooO0oO(), m.methodName),
                    m.paramTypes);
            if (m.cachedMethod == null) return;
        } catch (zzfj |
                 UnsupportedEncodingException |
                 ClassNotFoundException |
                 NoSuchMethodException ignored) {
            // fall through
        } catch (NullPointerException e) {
        } finally {
            // Runs on every exit, including failures, and leaves cachedMethod null when the lookup
            // did not succeed.
            m.ready.countDown();
        }
    }

    /**
     * Waits up to 2 seconds for initialization to complete,
     * then returns the method (or null on timeout/error).
     */
    public final Method getMethod() {
        // The volatile read gives a lock-free fast path once the background lookup has stored a
        // method.
        if (cachedMethod != null) {
            return cachedMethod;
        }
        try {
            // Once the latch opens, cachedMethod is read again and may still be null after a
            // failed lookup; after 2 seconds without the latch opening, the result is null.
            return ready.await(2, TimeUnit.SECONDS)
                    ? cachedMethod
                    : null;
        } catch (InterruptedException ignored) {
            // An interrupt during the wait gives the caller null, the same as a timeout.
            return null;
        }
    }
}
