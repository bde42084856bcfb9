package app.sdk.platform.services.internal.ads;

/**
 * ModuleHolder's last module argument (SignalComponentBuilder passes null; nothing reads it). Declares no members, as the
 * other stateless modules (EmptyHolder15, SchedulerFactory6).
 */
public final class BridgeModule {
}
