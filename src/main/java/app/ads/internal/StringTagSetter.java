package app.ads.internal;

/**
 * Applies the same fixed tag to every request builder it modifies.
 */
public final class StringTagSetter implements RequestModifier {

    private final String tag;
    public StringTagSetter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void modify(RequestBuilder7 builder) {
        builder.setTag(tag);
    }
}
