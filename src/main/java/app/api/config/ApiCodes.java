/*
 * Holds a single shared integer constant, DEFAULT_CODE, set to zero.
 */
package app.api.config;

public class ApiCodes {
    public static final int DEFAULT_CODE = 0;
}
