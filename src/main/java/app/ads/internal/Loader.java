package app.ads.internal;

// ExecutorLoaderProvider's bound value: nothing calls a method on it, so it declares none.
public interface Loader {
}
