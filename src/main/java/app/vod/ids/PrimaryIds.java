/*
 * Public static, non-final id strings that IdSelector getters pick from; several fields hold equal
 * values.
 */
package app.vod.ids;

// Ids returned while test mode is on.
public class PrimaryIds {
    public static String idOne = "PLACEHOLDER_ID_A";

    public static String idTwo = "PLACEHOLDER_ID_B";
    public static String idThree = "PLACEHOLDER_ID_A";
    public static String idFour = "PLACEHOLDER_ID_A";
    public static String idFive = "PLACEHOLDER_ID_A";

    public static String idSix = "PLACEHOLDER_ID_B";
    public static String idSeven = "PLACEHOLDER_ID_C";
}
