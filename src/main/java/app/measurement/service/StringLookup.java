/*
 * Two-key string lookup; MeasurementConfig swaps implementations through setStringProvider.
 */
package app.measurement.service;

public interface StringLookup {
    String lookup(String str, String str2);
}
