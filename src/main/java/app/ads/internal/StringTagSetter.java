/*
 * Request listener that sets the fixed tag given at construction as the name of each request
 * builder it receives.
 */
package app.ads.internal;

public final class StringTagSetter implements RequestBuilderListener {

    private final String tag;
    public StringTagSetter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onRequest(RequestBuilder7 builder) {
        builder.setName(tag);
    }
}
