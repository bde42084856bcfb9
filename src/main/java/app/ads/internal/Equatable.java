/*
 * Redeclares Object's equals and hashCode, which every class already inherits.
 */
package app.ads.internal;

public interface Equatable {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
