/*
 * Generic subclass of ErrorHandler that declares no members of its own.
 */
package app.ads.internal;

public class TypedFuture<V> extends ErrorHandler<V> {
}
