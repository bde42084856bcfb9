package app.cylalix.volume;

/**
 * Class responsible to calculate the volume ratio. System current and max volume.
 */
public class VolumeRatioCalculator {

    /**
     * Given the current device volume and maximum allowed volume, calculates a float ratio that is within the [0,1] range.
     *
     * @param currentVolume The current device volume
     * @param maxVolume The maximum volume allowed for the device
     * @return A float number between 0 and 1. The ratio between currentVolume/maxVolume
     */
    public float calculateRatio(int currentVolume, int maxVolume) {

        // A non-positive max would divide by zero or flip the sign; zero or negative current
        // volume reads as silent.
        if (maxVolume <= 0 || currentVolume <= 0) {
            return 0;
        }

        float ratio = (float) currentVolume / (float) maxVolume;

        // Current above max clamps to 1, e.g. 20 over 15 gives 1; 7 over 15 gives about 0.467.
        return (ratio > 1) ? 1 : ratio;
    }
}
