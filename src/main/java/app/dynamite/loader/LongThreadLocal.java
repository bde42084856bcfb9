/*
 * A ThreadLocal whose value in each thread starts as the boxed long 0.
 */
package app.dynamite.loader;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
