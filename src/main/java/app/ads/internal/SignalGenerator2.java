package app.ads.internal;

/**
 * The request's format value, taken from the builder's ValueBuilder when AdAdapter is built (2 unless set; 3 = rewarded
 * interstitial, as AdTypeProvider reads it). AdRequestBuilder9.copyFrom puts it back into a builder.
 */
public final class SignalGenerator2 {
    public final int value;

    public SignalGenerator2(ValueBuilder builder, ConstructorMarker marker) {
        this.value = ValueBuilder.getValue(builder);
    }
}
