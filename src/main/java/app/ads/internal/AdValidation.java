package app.ads.internal;

import ad.session.CreativeType;
import ad.session.ImpressionOwner;
import android.text.TextUtils;

/**
 * Argument checks for ad sessions.
 */
public final class AdValidation {

  /**
   * Checks that the object is not null.
   *
   * @param object              the object to check
   * @param errorText           the error text
   * @throws IllegalArgumentException the object is null.
   */
  public static void checkNotNull(Object object, String errorText) {
    // Only null fails here; an empty string or any other value passes.
    if (object == null) {
      throw new IllegalArgumentException(errorText);
    }
  }

  /**
   * Checks that the string is not empty.
   *
   * @param charSequence        the string to check
   * @param errorText           the error text
   * @throws IllegalArgumentException the string is null or empty
   */
  public static void checkNotEmpty(String charSequence, String errorText) {
    // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one throws.
    if (TextUtils.isEmpty(charSequence)) {
      throw new IllegalArgumentException(errorText);
    }
  }


  /**
   * Validate {@link ImpressionOwner} against
   * {@link ImpressionType} and
   * {@link CreativeType}.
   *
   * @param owner               the {@link ImpressionOwner} to validate
   * @param impressionType      the {@link ImpressionType} to validate
   * @param creativeType        the {@link CreativeType} to validate
   */
  public static void validateImpression(ImpressionOwner owner, ImpressionType impressionType,
      CreativeType creativeType) {
    // NONE is rejected first, so it fails with this message whatever impressionType and
    // creativeType are.
    if (owner == ImpressionOwner.NONE) {
      throw new IllegalArgumentException("Impression owner is none");
    }

    // DEFINED_BY_JAVASCRIPT is refused only for a NATIVE owner; the creativeType check below
    // applies the same rule with the same message.
    if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == ImpressionOwner.NATIVE) {
      throw new IllegalArgumentException(
          "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }

    if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == ImpressionOwner.NATIVE) {
      throw new IllegalArgumentException(
          "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }
  }
}
