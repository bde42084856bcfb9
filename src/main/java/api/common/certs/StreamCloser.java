/*
 * Declares an empty final class with no fields or methods.
 */
package api.common.certs;

public final class StreamCloser {

}
