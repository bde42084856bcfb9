/*
 * Builds PrfKeyMessage values starting from a copy of its default instance. The public
 * ConstructorMarker constructor does the same as the private one.
 */
package app.ads.internal;

public final class AesCtrKeyFormat extends GeneratedBuilder<PrfKeyMessage, app.ads.internal.AesCtrKeyFormat> implements MessageLiteOrBuilder {
    private AesCtrKeyFormat() {
        super(PrfKeyMessage.getDefaultInstanceCopy());
    }

    public AesCtrKeyFormat(final ConstructorMarker builder) {
        super(PrfKeyMessage.getDefaultInstanceCopy());
    }
}
