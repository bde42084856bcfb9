/*
 * Has no fields or methods, so instances carry no state and differ only by identity.
 */
package ads.core.infra.di;

public final class ConsentData {}
