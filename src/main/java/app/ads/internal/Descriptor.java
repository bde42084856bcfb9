/*
 * Self-typed comparable descriptor that exposes its type, length and validity.
 */
package app.ads.internal;

public interface Descriptor<T extends Descriptor<T>> extends Comparable<T> {
    DescriptorType getDescriptor();

    int getLength();

    boolean isValid();
}
