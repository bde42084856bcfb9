/*
 * Holds no members; the private constructor keeps outside code from making an instance.
 */
package ads.util.constants;

public final class ValidationUtils {
    private ValidationUtils() {
    }
}
