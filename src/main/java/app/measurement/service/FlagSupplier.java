/*
 * Source of a flag's live value, called by ConfigFlag.resolve.
 */
package app.measurement.service;

public interface FlagSupplier<V> {

    V get();

}
