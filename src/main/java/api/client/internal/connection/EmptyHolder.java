/*
 * Declares a final class with no members and no state.
 */
package api.client.internal.connection;

public final class EmptyHolder {
}
