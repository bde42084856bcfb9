package app.ads.internal;

/** Joins pieces of text with a separator (SplitIterable's toString joins with ", "). */
public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * A piece as the text to append: itself when it is already text, else its string form. Declared
     * with IOException as appending to any Appendable may throw it (SplitIterable catches it).
     */
    public static CharSequence toCharSequence(Object part, String separator) throws java.io.IOException {
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
