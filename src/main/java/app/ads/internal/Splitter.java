package app.ads.internal;

import java.util.Iterator;

/**
 * Splits text at each character its separator matcher matches (CharMatchingIterator), giving the
 * pieces between them; SplitIterable walks the pieces of one input.
 */
public final class Splitter {
    private final CharMatcher separator;
    private final CharMatcher trimmer;

    public Splitter(CharMatcher separator, CharMatcher trimmer) {
        this.separator = separator;
        this.trimmer = trimmer;
    }

    public static CharMatcher getTrimmer(Splitter splitter) {
        return splitter.trimmer;
    }

    public static Iterator<String> split(Splitter splitter, CharSequence input) {
        return new CharMatchingIterator(new MatcherHolder(splitter.separator), splitter, input);
    }
}
