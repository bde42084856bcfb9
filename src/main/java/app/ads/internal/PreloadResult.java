package app.ads.internal;

// PreloadListener's result: nothing reads a member of it, so it has none.
public final class PreloadResult {
}
