/*
 * Single-method interface mapping an input of type D to a result of type R.
 */
package app.ads.internal;

public interface Transformer<D, R> {
    R apply(D input);
}
