package app.ads.internal;

/**
 * Which signal program a device takes. Its number names the program's cache directory and preference keys
 * (JarCacheManager) and travels with the program request (zzeap).
 */
public enum SignalParams implements Marker {
    // Chosen: the tree names no constant; one for devices the program cannot run on, one for the rest.
    UNSUPPORTED(0),
    SUPPORTED(1);

    private final int number;

    SignalParams(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static SignalParams forNumber(int number) {
        switch (number) {
            case 0:
                return UNSUPPORTED;
            case 1:
                return SUPPORTED;
            default:
                return null;
        }
    }
}
