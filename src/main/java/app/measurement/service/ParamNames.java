package app.measurement.service;

/** The engine's own parameter names beside their public names, index by index (none known). */
public final class ParamNames {
    public static final String[] paramNames = {};
    public static final String[] paramValues = {};

    private ParamNames() {
    }
}
