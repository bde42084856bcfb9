/*
 * Immutable start and end index pair; the SplitterParams argument is accepted but not stored.
 */
package app.ads.internal;

public final class IndexRange {
    public final int start;
    public final int end;
    public IndexRange(final SplitterParams params, final int start, final int end) {
        this.start = start;
        this.end = end;
    }
}
