/*
 * An empty final class with no fields or methods.
 */
package ads.core.infra.di;

public final class ConsentPlaceholder {}
