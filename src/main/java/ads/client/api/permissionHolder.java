/*
 * Static helpers that build AdSize objects and read back their max flags and values.
 * createInlineAdSize sets the max-height flag with the height as its limit. createAnchoredAdSize
 * sets the max-width flag and stores the height as the max width. getHeight returns the stored max
 * width, and getMinHeight returns the stored max height. isFullWidth and isFluid test the matching
 * flags.
 */
package ads.client.api;

import app.util.core.Marked;

@Marked
public final class permissionHolder {

    public static AdSize createAdSize(int i, int i2, String adSizes) {
        return new AdSize(i, i2, adSizes);
    }

    public static AdSize createInlineAdSize(int i, int i2) {
        AdSize adSize = new AdSize(i, i2);
        adSize.setMaxHeightSet(true);
        adSize.setMaxHeight(i2);
        return adSize;
    }

    public static AdSize createAnchoredAdSize(int i, int i2) {
        AdSize adSize = new AdSize(i, i2);
        adSize.setMaxWidthSet(true);
        adSize.setMaxWidth(i2);
        return adSize;
    }

    public static boolean isFullWidth(AdSize adSize) {
        return adSize.isMaxWidthSet();
    }

    public static boolean isAutoHeight(AdSize adSize) {
        return adSize.isAdaptive();
    }

    public static int getHeight(AdSize adSize) {
        return adSize.getMaxWidth();
    }

    public static boolean isFluid(AdSize adSize) {
        return adSize.isMaxHeightSet();
    }

    public static int getMinHeight(AdSize adSize) {
        return adSize.getMaxHeight();
    }
}
