/*
 * Declares a final class with no fields, constructors or methods.
 */
package ads.core.infra.di;

public final class EmptyModule {}
