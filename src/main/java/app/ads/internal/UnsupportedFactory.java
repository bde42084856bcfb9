/*
 * Provider whose get always fails, plus a static factory for ConsentHandler.
 */
package app.ads.internal;

public final class UnsupportedFactory implements Provider2 {
    @Override
    public final Object get() {
        // Throwing null raises a NullPointerException at runtime.
        throw null;
    }

    public static ConsentHandler createFrom(AdEventLogger2 adEventLogger2) {
        return new ConsentHandler(adEventLogger2);
    }

}
