/*
 * Ad dimensions in dp, where some negative values act as sentinels: -1 full width, -2 auto height,
 * and -3/-4 fluid. Preset constants and the public constructors check those sentinels. The static
 * factories look up a screen height through AdUtils with a fixed orientation argument (0, 1 or 2)
 * and return either INVALID or a copy carrying max-size or adaptive flags. Pixel getters turn
 * sentinels into display-derived values or -1. Equality and hashing ignore the adaptive and max
 * fields.
 */
package ads.client.api;

import app.ads.internal.AdUtils;
import app.ads.internal.Logger3;
import app.ads.internal.SharedServices;
import app.util.core.Marked;

import android.content.Context;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.zzyx;

@Marked
public final class AdSize {
  private final int width;
  private final int height;
  /**
   * Serves as the toString output and the only input to hashCode.
   */
  private final String description;

  
  /**
   * For this width, getWidthInPixels returns the display's widthPixels as is, with no dp
   * conversion.
   */
  public static final int FULL_WIDTH = -1;
  
  
  /**
   * For this height, getHeightInPixels derives the value from the display metrics instead of
   * converting dp.
   */
  public static final int AUTO_HEIGHT = -2;
  @RecentlyNonNull
  public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
  @RecentlyNonNull
  public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");
  @RecentlyNonNull
  public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
  @RecentlyNonNull
  public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
  @RecentlyNonNull
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
  @RecentlyNonNull
  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600_as");
  @Deprecated
  @RecentlyNonNull
  public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "smart_banner");
  /**
   * FLUID is the only preset with both fluid sentinels, and both pixel getters return -1 for it.
   */
  @RecentlyNonNull
  public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
  /**
   * The screen-height factories return this shared instance when the height lookup gives -1.
   */
  @RecentlyNonNull
  public static final AdSize INVALID = new AdSize(0, 0, "invalid");
  


  @RecentlyNonNull
  public static final AdSize BANNER_50=new AdSize(50,50,"50x50_mb");
  
  @RecentlyNonNull
  public static final AdSize SEARCH = new AdSize(-3, 0, "search_v2");

  public AdSize(int width, int height) {
    // The description is built from the numbers. For example, (300, 250) gives "300x250_as" and
    // (-1, -2) gives "FULLxAUTO_as".
    this(width, height, buildDescription(width, height));
  }

  private static String buildDescription(int width, int height) {
    String widthStr;
    if (width == FULL_WIDTH) {
      widthStr = "FULL";
    } else {
      widthStr = String.valueOf(width);
    }
    String heightStr;
    if (height == AUTO_HEIGHT) {
      heightStr = "AUTO";
    } else {
      heightStr = String.valueOf(height);
    }
    int width3=widthStr.length();
    int height3=heightStr.length();
    // The builder's capacity is the two lengths plus 4 for "x" and "_as". For "320" and "50" that
    // is 3 + 4 + 2 = 9, which is exactly the result length.
    return new StringBuilder(width3 + 4 + height3).append(widthStr).append("x")
        .append(heightStr).append("_as").toString();
  }
  @RecentlyNonNull
  public static AdSize getPortraitAnchoredAdSize(@RecentlyNonNull Context context,
      int maxWidth) {
    // This passes orientation argument 2 and leaves the -1 check to createAnchoredAdSize.
    int maxHeight=AdUtils.getScreenHeightDp(context, 2);
    return createAnchoredAdSize(maxWidth, maxHeight);
  }

@RecentlyNonNull
public static AdSize getCurrentOrientationInlineAdaptiveAdSize(@RecentlyNonNull Context context,int maxWidth) {
  // This passes 50, BANNER_50's height, as the third argument. It then marks the result adaptive;
  // adaptive has no setter, so only the inline adaptive factories set it.
  AdSize adSizeResult = AdUtils.getAdSizeForWidth(context, maxWidth,
        AdSize.BANNER_50.getHeight(), 0);
  adSizeResult.adaptive = true;

  return adSizeResult;
}

@RecentlyNonNull
public static AdSize getCurrentOrientationInlineAdaptiveHeight(@RecentlyNonNull Context context, int width) {
  int maxHeight = AdUtils.getScreenHeightDp(context, 0);
  // A -1 lookup result returns INVALID. Otherwise the result has the given width, height 0, and
  // the screen height as its max height with the flag set.
  if (maxHeight == -1) {
    return INVALID;
  }
  AdSize inlineAdaptiveHeight = new AdSize(width, 0);
  inlineAdaptiveHeight.maxHeight = maxHeight;
  inlineAdaptiveHeight.maxHeightSet = true;

  return inlineAdaptiveHeight;
}
  @RecentlyNonNull
  public static AdSize getCurrentOrientationAnchoredAdSize(@RecentlyNonNull Context context,
      int maxWidth) {
    int maxHeight=AdUtils.getScreenHeightDp(context, 0);
    return createAnchoredAdSize(maxWidth, maxHeight);
  }

@RecentlyNonNull
public static AdSize getInlineAdaptiveSize(int width, int maxHeight) {
  // No screen lookup happens here, so any maxHeight is kept. Values under 32 only log a warning;
  // maxHeight 20 still returns a size capped at 20.
  AdSize inlineAdaptiveHeight = new AdSize(width, 0);
  inlineAdaptiveHeight.maxHeight = maxHeight;
  inlineAdaptiveHeight.maxHeightSet = true;
  if (maxHeight < 32) {
    Logger3.warn(new StringBuilder(129).append("The maximum height set for the inline adaptive ad size was ")
                           .append(maxHeight).append(" dp, which is below the minimum recommended value of 32 dp.")
                           .toString());
  }

  return inlineAdaptiveHeight;
}

@RecentlyNonNull
  public static AdSize getPortraitInlineAdaptiveAdSize(@RecentlyNonNull Context context,int maxWidth) {
    AdSize adSizeResult = AdUtils.getAdSizeForWidth(context, maxWidth, BANNER_50.getHeight(),2);
    adSizeResult.adaptive = true;

    return adSizeResult;
  }
@RecentlyNonNull
public static AdSize getPortraitInlineAdaptiveHeight(@RecentlyNonNull Context context,int width) {
  int maxHeight = AdUtils.getScreenHeightDp(context, 2);
  AdSize inlineAdaptivePortraitHeight = new AdSize(width, 0);
  // The size is built before the -1 check, so on failure that object is dropped and the shared
  // INVALID is returned.
  if (maxHeight == -1) {
    return INVALID;
  }
  inlineAdaptivePortraitHeight.maxHeight = maxHeight;
  inlineAdaptivePortraitHeight.maxHeightSet = true;

  return inlineAdaptivePortraitHeight;
}

@RecentlyNonNull
  public static AdSize getLandscapeInlineAdaptiveAdSize(@RecentlyNonNull Context context,int maxWidth) {
    AdSize adSizeResult = AdUtils.getAdSizeForWidth(context, maxWidth, BANNER_50.getHeight(),1);
    adSizeResult.adaptive = true;

  return adSizeResult;
}

@RecentlyNonNull
public static AdSize getLandscapeInlineAdaptiveHeight(@RecentlyNonNull Context context,int width) {
  int maxHeight = AdUtils.getScreenHeightDp(context, 1);
  AdSize inlineAdaptiveLandscapeHeight = new AdSize(width, 0);
  if (maxHeight == -1) {
    return INVALID;
  }
  inlineAdaptiveLandscapeHeight.maxHeight = maxHeight;
  inlineAdaptiveLandscapeHeight.maxHeightSet = true;

  return inlineAdaptiveLandscapeHeight;
}
@RecentlyNonNull
  public static AdSize getLandscapeAnchoredAdSize(@RecentlyNonNull Context context,
      int maxWidth) {
    int maxHeight=AdUtils.getScreenHeightDp(context, 1);
    return createAnchoredAdSize(maxWidth, maxHeight);
  }

  public static AdSize createAnchoredAdSize(int maxWidth, int maxHeight) {
    // -1 means the screen height could not be read, so INVALID is returned before any object is
    // built.
    if (maxHeight == -1) {
      return INVALID;
    }
    AdSize anchoredAdSize = new AdSize(maxWidth, 0);
    anchoredAdSize.maxWidth = maxHeight;
    anchoredAdSize.maxWidthSet = true;
    return anchoredAdSize;
  }
  public int getHeightInPixels(@RecentlyNonNull Context context) {
    // Both fluid sentinels give -1 so callers can tell no fixed pixel height exists. The
    // constructor rejects other negative heights, so every remaining height is auto or a dp value.
    if (height == -4 || height == -3) {
      return -1;
    } else if (height == -2) {
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      return zzyx.OooOo0O(displayMetrics);
    } else {
      SharedServices.getClientInfo();
      return AdUtils.dpToPxFromContext(context, height);
    }
  }
  public int getWidthInPixels(@RecentlyNonNull Context context) {
    // -3 covers both FLUID and SEARCH. The constructor allows only -1 as the other negative width,
    // so the final branch always converts a non-negative dp value.
    if (width == -3) {
      return -1;
    } else if (width == FULL_WIDTH) {
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      Parcelable.Creator<zzyx> creator = zzyx.CREATOR;
      return displayMetrics.widthPixels;
    } else {
      SharedServices.getClientInfo();
      return AdUtils.dpToPxFromContext(context, width);
    }
  }

  /**
   * Width, height and description must all match, while the adaptive and max fields are ignored.
   * So an adaptive size equals a plain one with the same three values.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (other == null) {
      return false;
    } else if (other == this) {
      return true;
    } else if (!(other instanceof AdSize)) {
      return false;
    }
    AdSize that = (AdSize) other;
    return this.width == that.width && this.height == that.height
        && this.description.equals(that.description);
  }

  @Override
  public int hashCode() {
    // This is consistent with equals, because equal sizes always share a description.
    return description.hashCode();
  }

  /**
   * Negative dimensions are accepted only as sentinels. For example, width -2 throws "Invalid
   * width for AdSize: -2" because -2 is a sentinel for height only. Capacities 37 and 38 are the
   * message lengths (26 and 27) plus 11 for the longest int text.
   */
  public AdSize(int width, int height, String description) {
    if (width < 0 && width != FULL_WIDTH && width != -3) {
      throw new IllegalArgumentException(
          new StringBuilder(37).append("Invalid width for AdSize: ").append(width).toString());
    }
    if (height < 0 && height != AUTO_HEIGHT && height != -4) {
      throw new IllegalArgumentException(
          new StringBuilder(38).append("Invalid height for AdSize: ").append(height).toString());
    }

    this.width = width;
    this.height = height;
    this.description = description;
  }

  public int getHeight() {   return height; }

  public int getWidth() {
     return width;
    }

  public boolean isAutoHeight() {
    return height == AUTO_HEIGHT;
  }

  /**
   * Both sentinels are required, so SEARCH at (-3, 0) does not count.
   */
  public boolean isFluid() { return width == -3 && height == -4;}

  public final boolean isAdaptive() {
    return this.adaptive;
  }

  public boolean isFullWidth() { return width == FULL_WIDTH; }

  /**
   * Set only by the inline adaptive factories, and read only through isAdaptive.
   */
  private boolean adaptive;
  /**
   * Each max value is meaningful when its matching flag is true. The factories set value and flag
   * together, while these setters can change them independently.
   */
  private int maxWidth;
  private int maxHeight;
  private boolean maxWidthSet;
  private boolean maxHeightSet;
public final void setMaxWidthSet(boolean maxWidthSet) {
  this.maxWidthSet = maxWidthSet;
}

  public final void setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
  }

  public final void setMaxHeightSet(boolean maxHeightSet) {
    this.maxHeightSet = maxHeightSet;
  }
  public final int getMaxHeight() {
    return this.maxHeight;
  }

  public  final boolean isMaxWidthSet() {
    return this.maxWidthSet;
  }

  public  final void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
  }

  public final int getMaxWidth() {
    return this.maxWidth;
  }


  public final boolean isMaxHeightSet() {
    return this.maxHeightSet;
  }
  @Override
  @RecentlyNonNull
  public String toString() {
    // This returns the stored description, which for presets is fixed text such as "320x50_mb"
    // rather than something derived from width and height.
    return description;
  }

}
