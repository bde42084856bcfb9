/*
 * Holds two mutable boolean flags that can be copied with clone(); both are primitives, so the
 * copy is independent.
 */
package app.ads.internal;

public final class CloneableFlags implements Cloneable {

    public boolean enabled;
    public boolean optedOut;

    /**
     * 返回浅拷贝。
     */
    @Override
    public final CloneableFlags clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException ex) {
            // Unreachable while the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
