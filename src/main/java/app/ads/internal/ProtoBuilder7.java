/*
 * Builder for ConfigMessage8 that starts from its default instance. Both constructors do the same
 * thing; the public one takes a ConstructorMarker that it does not read.
 */
package app.ads.internal;

public final class ProtoBuilder7 extends GeneratedBuilder<ConfigMessage8, ProtoBuilder7> implements MessageLiteOrBuilder {
    private ProtoBuilder7() {
        super(ConfigMessage8.getDefaultInstance());
    }

    public ProtoBuilder7(ConstructorMarker enumIndexMap2) {
        super(ConfigMessage8.getDefaultInstance());
    }
}
