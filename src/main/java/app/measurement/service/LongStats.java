/*
 * Mutable holder of five long fields with no logic.
 */
package app.measurement.service;

public final class LongStats {
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;
    public long fifthValue;
}
