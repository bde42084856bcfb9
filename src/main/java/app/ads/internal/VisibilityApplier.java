/*
 * Holds a visibility value and applies it to the target, which must be a RequestHelper or accept
 * throws ClassCastException.
 */
package app.ads.internal;

public final class VisibilityApplier
implements ValueCallback3 {
    private final int value;

    @Override
    public final void accept(Object target) {
        int visibility = this.value;
        ((RequestHelper) target).setVisibility(visibility);
    }

    public VisibilityApplier(int value) {
        this.value = value;
    }
}
