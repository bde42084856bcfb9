package app.ads.internal;

/**
 * What AdEventForwarder3 holds while a mediation adapter initializes (ServiceDependencies: the
 * loader, request and binding to load with once the adapter reports back). Nothing calls a member.
 */
public interface DependencyBundle {
}
