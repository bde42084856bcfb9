/*
 * Constructing it reads ConfigValues.value and keeps nothing.
 */
package analytics.internal.app;

public final class ConfigInitializer {
    public ConfigInitializer(RuleMarker marker) {
        int i = ConfigValues.value;
    }
}
