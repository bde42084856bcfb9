/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package ads.compat;

public final class ApiLevelUtil {}
