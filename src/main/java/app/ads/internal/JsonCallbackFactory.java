package app.ads.internal;

// JsonResponseListener's first constructor argument: nothing reads a member of it, so it has none.
public final class JsonCallbackFactory {
}
