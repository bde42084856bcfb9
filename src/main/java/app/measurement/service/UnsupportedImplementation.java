/*
 * An InitializableState whose initialization always reports failure by returning false. Its static
 * unsupportedOperation ignores both arguments and always throws a SecurityException.
 */
package app.measurement.service;

public final class UnsupportedImplementation extends InitializableState {
    public static final String unsupportedOperation(String operation, String detail) {
        throw new SecurityException("This implementation should not be used.");
    }

    public UnsupportedImplementation(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
