package app.ads.internal;

/** RootComponent's fourth constructor argument: AdComponent.createSignalTask passes null and nothing reads a member. */
public final class ComponentOptions {
}
