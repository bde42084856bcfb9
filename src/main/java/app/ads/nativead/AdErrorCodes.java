/*
 * Holds eleven string error codes, 3001 through 3011, as constants. The private constructor stops
 * anyone from creating an instance.
 */
package app.ads.nativead;

import androidx.annotation.RecentlyNonNull;

public class AdErrorCodes {
  private AdErrorCodes() {
  }

  /**
   * The codes are Strings, not ints, so compare them with equals, not with ==.
   */
  @RecentlyNonNull public static final String ERROR_CODE_3001 = "3001";
  @RecentlyNonNull public static final String ERROR_CODE_3002 = "3002";
  @RecentlyNonNull public static final String ERROR_CODE_3003 = "3003";
  @RecentlyNonNull public static final String ERROR_CODE_3004 = "3004";
  @RecentlyNonNull public static final String ERROR_CODE_3005 = "3005";
  @RecentlyNonNull public static final String ERROR_CODE_3006 = "3006";
  @RecentlyNonNull public static final String ERROR_CODE_3007 = "3007";
  @RecentlyNonNull public static final String ERROR_CODE_3008 = "3008";
  @RecentlyNonNull public static final String ERROR_CODE_3009 = "3009";
  @RecentlyNonNull public static final String ERROR_CODE_3010 = "3010";
  @RecentlyNonNull public static final String ERROR_CODE_3011 = "3011";

}
