/*
 * Has no fields, so instances carry no state.
 */
package app.ads.internal;

public final class ConfigHolder3 {
    private ConfigHolder3() {
    }

    public ConfigHolder3(ConfigSettings configSettings) {
    }
}
