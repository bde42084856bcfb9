package app.ads.internal;

// SingletonHolder5's instance: nothing reads a member of it, so it has none.
public final class ServiceInstance {
}
