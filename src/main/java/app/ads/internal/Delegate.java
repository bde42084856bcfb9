package app.ads.internal;

/**
 * A reference to one JavaScript engine of the pool (RequestOwner): done when the engine has
 * loaded, failed when it could not. Sessions are opened on it one by one; once it is marked
 * destroyable, the engine is destroyed when its last session has ended.
 */
public final class Delegate extends CompletableHolder<SessionCallbacks> {
    private final Object lock = new Object();
    private int sessions;
    private boolean destroyable;
    private boolean destroyed;

    /** Opens a session on this engine; null once it is destroyable. */
    public final InitOnceLoader newSession() {
        synchronized (lock) {
            if (destroyable) {
                return null;
            }
            sessions++;
            InitOnceLoader session = new InitOnceLoader(this);
            addListener(new JsSessionHandler(this, session), new JsRejectListener(this, session));
            return session;
        }
    }

    /** A session on this engine has ended. */
    public final void invoke() {
        synchronized (lock) {
            sessions--;
            destroyIfUnused();
        }
    }

    public final void markDestroyable() {
        synchronized (lock) {
            destroyable = true;
            destroyIfUnused();
        }
    }

    private void destroyIfUnused() {
        if (destroyable && sessions <= 0 && !destroyed) {
            destroyed = true;
            addListener(new ExecutorDispatchListener(this), new EmptyCallback());
        }
    }
}
