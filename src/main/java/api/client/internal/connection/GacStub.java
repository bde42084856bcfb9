/*
 * Empty final class with no members, state or behavior.
 */
package api.client.internal.connection;

public final class GacStub {
}
