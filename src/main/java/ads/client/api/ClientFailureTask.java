/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package ads.client.api;

public final class ClientFailureTask {
}
