/*
 * Public static, non-final id strings, each one returned by exactly one IdSelector getter.
 */
package app.vod.ids;

// Ids returned while test mode is off.
public class SecondaryIds {
    public static String altIdOne = "PLACEHOLDER_ID_D";
    public static String altIdTwo = "PLACEHOLDER_ID_E";
    public static String altIdThree = "PLACEHOLDER_ID_F";
    public static String altIdFour = "PLACEHOLDER_ID_G";
    public static String altIdFive = "PLACEHOLDER_ID_H";
    public static String altIdSix = "PLACEHOLDER_ID_I";
}
