/*
 * Contract for building a T from a string and a security Provider, which may fail with
 * GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory6<T> {
    T create(String str, Provider provider) throws GeneralSecurityException;
}
