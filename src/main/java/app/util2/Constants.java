/*
 * Holds shared constants; NONE is -1, and the private constructor prevents instances.
 */
package app.util2;

/** Application-specific constants. */
public class Constants {

    private Constants() {}

    public static final int NONE = -1;
}
