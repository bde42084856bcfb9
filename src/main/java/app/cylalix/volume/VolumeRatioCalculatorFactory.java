/*
 * Returns a new, stateless VolumeRatioCalculator on every call.
 */
package app.cylalix.volume;

public class VolumeRatioCalculatorFactory {

    public VolumeRatioCalculator create() {
        return new VolumeRatioCalculator();
    }
}
