/*
 * Interface with a single no-argument close method and no return value.
 */
package ads.client.api;

public interface StreamCloser {
    void close();
}
