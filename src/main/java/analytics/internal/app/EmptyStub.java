/*
 * Declares an empty final class that holds no state and offers no behavior.
 */
package analytics.internal.app;

public final class EmptyStub {
}
