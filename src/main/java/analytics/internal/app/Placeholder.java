/*
 * Declares an empty final class with no fields or methods.
 */
package analytics.internal.app;

public final class Placeholder {}
