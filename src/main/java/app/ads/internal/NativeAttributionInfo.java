/*
 * In-process attribution info holding text, images and display settings, served to binder callers
 * through AttributionInfoStub. The constructor copies the given images into two lists. One is
 * typed as NativeAdImageImpl for the local getter, and the other is typed as AdImageSource for
 * getAttributions. Both hold the same objects in the same order. Null styling arguments fall back
 * to a gray background, blue text and a text size of 12.
 */
package app.ads.internal;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class NativeAttributionInfo extends AttributionInfoStub {
  /**
   * Color.rgb gives opaque colours with alpha 0xff, so the default background and text are never
   * transparent.
   */
  private static final int BLUE = Color.rgb(0x0c, 0xae, 0xce);
  private static final int GRAY = Color.rgb(0xcc, 0xcc, 0xcc);
  public static final int DEFAULT_BACKGROUND_COLOR = GRAY;
  public static final int DEFAULT_TEXT_COLOR = BLUE;

  /**
   * getImages and getAttributions return these lists themselves, not copies.
   */
  private final List<NativeAdImageImpl> images = new ArrayList<>();
  private final List<AdImageSource> imageSources = new ArrayList<>();
  private final String text;
  private final int backgroundColor;
  private final int textColor;
  private final int textSize;
  private final int padding;
  private final int cornerRadius;

  public NativeAttributionInfo(
      String text,
      List<NativeAdImageImpl> images,
      Integer backgroundColor,
      Integer textColor,
      Integer textSize,
      int padding,
      int cornerRadius,
      boolean allowFeedbackMessage) {
    this.text = text;
    // images must not be null, since size() is called on it. An empty list leaves both lists
    // empty.
    for (int i = 0; i < images.size(); i++) {
      NativeAdImageImpl image = images.get(i);
      this.images.add(image);
      imageSources.add(image);
    }
    this.backgroundColor =
        (backgroundColor != null) ? backgroundColor.intValue() : DEFAULT_BACKGROUND_COLOR;
    this.textColor = (textColor != null) ? textColor.intValue() : DEFAULT_TEXT_COLOR;
    // For example, a null textSize gives 12. padding and cornerRadius are primitives, so they are
    // stored as passed, with no fallback.
    this.textSize = (textSize != null) ? textSize.intValue() : 12;
    this.padding = padding;
    this.cornerRadius = cornerRadius;
  }

  @Override
  public final String getInfoText() {
    return text;
  }

  public final int getBackgroundColor() {
    return backgroundColor;
  }

  public final int getTextColor() {
    return textColor;
  }

  public final List<NativeAdImageImpl> getImages() {
    return images;
  }

  public final int getTextSize() {
    return textSize;
  }

  public final int getPadding() {
    return padding;
  }

  @Override
  public final List<AdImageSource> getAttributions() {
    return imageSources;
  }

  public final int getCornerRadius() {
    return cornerRadius;
  }
}
