/*
 * Runs a one-time setup on a CompletableHolder of ListenableWebView. The first call to
 * initializeOnce attaches two listener and callback pairs; every later call returns at once.
 */
package app.ads.internal;

public final class InitOnceLoader extends CompletableHolder<ListenableWebView> {
    private boolean initialized;
    private final Object lock = new Object();
    private final Delegate delegate;

    public InitOnceLoader(Delegate delegate) {
        this.delegate = delegate;
    }


    public final void initializeOnce() {
        // The flag is checked and set under the lock, so two racing threads cannot both register
        // the listeners.
        synchronized (lock) {
            if (initialized) {
                return;
            }
            initialized = true;

            addListener(new JsSessionEndHandler(this), new EmptyCallback());
            addListener(new InitTaskB(this), new DelegatingCallback2(this));
        }
    }

    // Static accessor for the delegate.
    public static Delegate getDelegate(InitOnceLoader loader) {
        // Gives code that holds a loader access to its delegate, since there is no instance
        // getter.
        return loader.delegate;
    }
}
