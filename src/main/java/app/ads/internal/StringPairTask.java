/*
 * Passes its two stored strings, first then second, to logEvent on the AppEventRelay it receives.
 * Any other argument type fails the cast.
 */
package app.ads.internal;

public final class StringPairTask implements ValueCallback3 {
    private final String firstValue;
    private final String secondValue;

    public StringPairTask(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void accept(Object relay) {
        ((AppEventRelay) relay).logEvent(this.firstValue, this.secondValue);
    }
}
