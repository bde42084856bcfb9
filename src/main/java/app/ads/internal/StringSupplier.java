/*
 * Supplies the source's getUserAgent string through both getContent and Provider2's get, passing
 * it to the not-null check before returning it.
 */
package app.ads.internal;

public final class StringSupplier implements Provider2 {
    private final AdResponseInfo source;

    public StringSupplier(AdResponseInfo adResponseInfo) {
        this.source = adResponseInfo;
    }

    /**
     * Reads the source on each call, so nothing is cached.
     */
    public final String getContent() {
        String mraidDeclaredObstructions = this.source.getUserAgent();
        Checks.checkNotNullProvided(mraidDeclaredObstructions);
        return mraidDeclaredObstructions;
    }

    @Override // app.ads.internal.Provider2
    public final Object get() {
        String i = this.source.getUserAgent();
        Checks.checkNotNullProvided(i);
        return i;
    }
}
