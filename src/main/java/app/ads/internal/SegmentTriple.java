/*
 * Immutable holder of three PresentationResult values, assigned by name to the matching fields.
 */
package app.ads.internal;

public final class SegmentTriple {
    public final PresentationResult first;
    public final PresentationResult third;
    public final PresentationResult second;

    public SegmentTriple(PresentationResult first, PresentationResult second, PresentationResult third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
