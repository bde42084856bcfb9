package app.ads.internal;

/**
 * An AsyncFunction over untyped values (ThrowableHandler turns a failure into a future through it).
 */
public interface FutureTransform extends AsyncFunction<Object, Object> {
}
