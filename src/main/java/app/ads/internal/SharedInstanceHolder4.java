/*
 * Holds one eagerly created ListeningExecutorProvider that every getInstance caller shares.
 */
package app.ads.internal;

public final class SharedInstanceHolder4 {

    private static final ListeningExecutorProvider instance = new ListeningExecutorProvider();

    public static ListeningExecutorProvider getInstance() {
        return instance;
    }
}
