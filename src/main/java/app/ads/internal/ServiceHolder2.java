/*
 * Keeps a HeldService in a public final field set at construction.
 */
package app.ads.internal;

public final class ServiceHolder2 {

    public final HeldService service;

    public ServiceHolder2(HeldService heldService, HolderKey holderKey) {
        this.service = heldService;
    }
}
