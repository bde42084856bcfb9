/*
 * Final subclass of ExtensionBase that adds no members of its own.
 */
package analytics.internal.app;

public final class GeneratedExtension<ContainingType extends IH5AdsManager, Type>
      extends ExtensionBase<ContainingType, Type> {}
