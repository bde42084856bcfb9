package app.cylalix;

/**
 * Joins two strings; a null part counts as empty (chosen).
 */
final class StringMerger {

    private StringMerger() {
    }

    static String merge(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
