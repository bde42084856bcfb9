/*
 * Classifies MIME type strings by the part before the first slash. Comparison is exact and
 * case-sensitive, so "video/mp4" is video and "VIDEO/mp4" is not.
 */
package app.ads.internal;

public final class MimeUtils {

  public static boolean isAudio(String mimeType) {
    return "audio".equals(topLevelType(mimeType));
  }

  public static boolean isVideo(String mimeType) {
    return "video".equals(topLevelType(mimeType));
  }

  private static String topLevelType(String mimeType) {
    // A null type yields null, so both checks return false instead of throwing.
    if (mimeType == null) {
      return null;
    }
    int indexOfSlash = mimeType.indexOf('/');
    if (indexOfSlash == -1) {
      // A string with no slash, such as "audio", is rejected with an IllegalArgumentException.
      throw new IllegalArgumentException("Invalid mime type: ".concat(mimeType));
    }
    return mimeType.substring(0, indexOfSlash);
  }
}
