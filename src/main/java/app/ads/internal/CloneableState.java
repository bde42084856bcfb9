/*
 * Mutable flag-and-counter pair whose clone copies both fields through Object.clone.
 */
package app.ads.internal;

public final class CloneableState implements Cloneable {

    public boolean enabled;
    public int count;

    public CloneableState() {
    }

    @Override
    public final CloneableState clone() {
        try {
            return (CloneableState) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable in practice, because the class implements Cloneable; the
            // AssertionError keeps clone free of checked exceptions.
            throw new AssertionError();
        }
    }
}
