/*
 * Picks, from candidate ad sizes, the one with the largest area that fits a requested AdSize. A
 * requested size with neither max flag set is first converted from pixels to dp. Each candidate
 * must be no wider than the request and at least half its width. The height test depends on the
 * mode. In max-width mode, config minimums apply to width and height, and height is capped by
 * getMaxWidth. In max-height mode, height is capped by getMaxHeight. Otherwise, height must lie
 * between 70% and 100% of the requested height.
 */
package ads.client.api;

import app.ads.internal.ConfigManager;
import app.ads.internal.SignalKeyConstants;
import app.ads.internal.SignalKeys;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.List;

public class SessionRecord {

    /**
     * 比例小于该值则不选择最合适尺寸
     */
    public static final double MIN_WIDTH_RATIO = 0.5;
    /**
     * Used only when neither max flag is set; for example, a requested height of 50 accepts
     * candidate heights 35 through 50.
     */
    public static final double MIN_HEIGHT_RATIO = 0.7;

    /**
     * 在给定的广告尺寸集合中选择一个最合适尺寸
     *
     * @param context 当前运行环境
     * @param adSize  请求的尺寸，候选尺寸不能超出它
     * @param sizes   候选尺寸集合
     * @return 面积最大的合适尺寸，没有则为null
     */
    @RecentlyNullable
    public static AdSize selectBestAdSize(
            @RecentlyNonNull Context context,
            @RecentlyNonNull AdSize adSize, @RecentlyNonNull List<AdSize> sizes) {
        AdSize best = null;
        // Null arguments yield null despite the non-null annotations.
        if (sizes != null && adSize != null) {
            // 将请求尺寸转单位为dp
            if (!adSize.isMaxHeightSet() && !adSize.isMaxWidthSet()) {
                // Example: 320x50 on a density 2.0 screen gives 640x100 px, which divides back to
                // 320x50 dp; rounding keeps fractional densities from truncating the result.
                float density = context.getResources().getDisplayMetrics().density;
                int width = Math.round((float) adSize.getWidthInPixels(context) / density);
                int height = Math.round((float) adSize.getHeightInPixels(context) / density);
                adSize = new AdSize(width, height);
            }
            for (AdSize size : sizes) {
                if (size == null) {
                    continue;
                }
                int widthA = adSize.getWidth();
                int widthB = size.getWidth();
                int heightA = adSize.getHeight();
                int heightB = size.getHeight();
                // 宽度超出或者比例不足则跳过
                if (widthA * MIN_WIDTH_RATIO > widthB || widthA < widthB) {
                    continue;
                }
                if (adSize.isMaxWidthSet()) {
                    int maxA = adSize.getMaxWidth();
                    SignalKeys<Integer> keys = SignalKeyConstants.MIN_ADAPTIVE_WIDTH;
                    // In this mode the width and height floors come from ConfigManager rather than
                    // from the ratios.
                    if (ConfigManager.getInstance().get(keys) > widthB) {
                        continue;
                    }
                    SignalKeys<Integer> keys1 = SignalKeyConstants.MIN_ADAPTIVE_HEIGHT;
                    if (ConfigManager.getInstance().get(keys1) > heightB
                        || maxA < heightB) {
                        continue;
                    }
                } else if (adSize.isMaxHeightSet()) {
                    if (adSize.getMaxHeight() < heightB) {
                        continue;
                    }
                } else if (heightA * MIN_HEIGHT_RATIO > heightB ||
                    heightA < heightB) {
                    continue;
                }

                // Uses <= so that among equal areas the later candidate wins; an empty list, or
                // one where every entry is rejected, returns null.
                if (best == null ||
                    best.getWidth() * best.getHeight() <= size.getWidth() * size.getHeight())
                    best = size;
            }
        }
        return best;
    }

}
