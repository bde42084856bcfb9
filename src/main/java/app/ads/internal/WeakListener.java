/*
 * Wraps a message handler so that it holds its target only through a weak reference. While the
 * target is alive, each event goes to the delegate together with the target. Once the target has
 * been collected, the next event instead calls the registry's setJsMessageListener with this
 * listener's key and itself.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener<T> implements MessageHandler<Object> {

    private final MessageHandler<T> delegate;
    private final String key;
    private final WeakReference<T> reference;
    public final NativeJavascriptEngine registry;

    public WeakListener(final NativeJavascriptEngine registry, final WeakReference<T> reference, final String key, final MessageHandler<T> delegate, final DestroyingObserver destroyingObserver) {
        this.registry = registry;
        this.reference = reference;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void handleEvent(final Object possiblyNull, final Map<String, String> event) {
        final T value = this.reference.get();
        if (value == null) { // the referent is gone, unregister this listener
            registry.setJsMessageListener(key, this);
        } else { // dispatch to the target
            delegate.handleEvent(value, event);
        }
    }
}
