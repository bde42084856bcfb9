package app.ads.internal;

/** Work that starts asynchronously: call() returns the future of its result. */
public interface AsyncCallable<V> {
  ListenableFuture<V> call() throws Exception;
}
