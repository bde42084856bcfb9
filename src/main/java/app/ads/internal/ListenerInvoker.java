/*
 * Runs one action on a listener; the action may throw any exception.
 */
package app.ads.internal;

public interface ListenerInvoker<ListenerT> {

    void invoke(ListenerT listener) throws Exception;
}
