/*
 * Minimal supplier contract: each get call returns a value of type T.
 */
package ads.core.infra.di;

public interface Provider2<T> {
    T get();
}
