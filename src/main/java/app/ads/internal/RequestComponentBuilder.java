/*
 * Turns an AdMarker into the next-stage builder for the same component type.
 */
package app.ads.internal;

public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentBuilder2<RequestComponentT> build(AdMarker adMarker);
}
