package app.cylalix;

/**
 * Class that contains a set of Util methods used by the SDK.
 */
public final class CylaLixUtil {

    /**
     * Private constructor keeps this static helper holder from being instantiated.
     */
    private CylaLixUtil() {
    }

    public static String joinStrings(String first, String second) {
        return StringMerger.merge(first, second);
    }
}
