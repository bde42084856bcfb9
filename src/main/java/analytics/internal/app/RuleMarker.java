/*
 * Empty marker interface; ConfigInitializer's constructor takes one.
 */
package analytics.internal.app;

public interface RuleMarker {
}
