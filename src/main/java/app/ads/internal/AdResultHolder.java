/*
 * Immutable holder for one native ad result in up to three forms: a content-ad mapper, an
 * app-install-ad mapper and a generic native ad.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class AdResultHolder {
    private final NativeContentAdMapperProxy firstItem;
    private final NativeAppInstallAdMapperProxy secondItem;
    private final NativeAdInterface thirdItem;

    /**
     * Any of the three may be null, and each getter returns exactly what was passed here.
     */
    public AdResultHolder(NativeContentAdMapperProxy first, NativeAppInstallAdMapperProxy second, NativeAdInterface third, byte[] bytes) {
        this.firstItem = first;
        this.secondItem = second;
        this.thirdItem = third;
    }

    @Nullable
    public final NativeAdInterface getThirdItem() {
        return this.thirdItem;
    }

    @Nullable
    public final NativeContentAdMapperProxy getFirstItem() {
        return this.firstItem;
    }

    @Nullable
    public final NativeAppInstallAdMapperProxy getSecondItem() {
        return this.secondItem;
    }
}
