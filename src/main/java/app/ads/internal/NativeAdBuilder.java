package app.ads.internal;

import OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO.OooO00o.f82;

/**
 * Both constructors start the builder from ProtoMessage3's default instance.
 */
public final class NativeAdBuilder extends GeneratedBuilder<ProtoMessage3, NativeAdBuilder> implements f82 {
    private NativeAdBuilder() {
        super(ProtoMessage3.getDefaultInstance());
    }

    public NativeAdBuilder(BuilderToken token) {
        super(ProtoMessage3.getDefaultInstance());
    }
}
