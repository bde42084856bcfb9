/*
 * Exposes the third item of an AdResultHolder through the untyped Provider2 get() and a typed
 * NativeAdInterface accessor, reading the holder again on each call.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class AdAttachmentProvider implements Provider2 {
    private final AdResultHolder holder;

    public AdAttachmentProvider(AdResultHolder adResultHolder) {
        this.holder = adResultHolder;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.holder.getThirdItem();
    }

    @Nullable
    public final NativeAdInterface getAdAttachment() {
        return this.holder.getThirdItem();
    }
}
