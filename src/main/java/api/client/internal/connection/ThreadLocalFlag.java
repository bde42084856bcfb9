/*
 * Per-thread flag that reads false on each thread until that thread sets it.
 */
package api.client.internal.connection;

public final class ThreadLocalFlag extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
