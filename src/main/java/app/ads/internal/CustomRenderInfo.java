package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * A custom-rendered ad's template and ad unit (NetworkClient.customRender): CustomRenderer renders
 * only when the ad unit is set and hands both to the publisher's CustomRenderedAdCallback.
 */
public final class CustomRenderInfo {
    @Nullable
    public final String templateId;
    @Nullable
    public final String adUnitId;

    public CustomRenderInfo(@Nullable String templateId, @Nullable String adUnitId) {
        this.templateId = templateId;
        this.adUnitId = adUnitId;
    }
}
