package app.measurement.service;

/** The engine's own user property names beside their public names, index by index (none known). */
public final class UserPropertyNames {
    public static final String[] userPropertyNames = {};
    public static final String[] userPropertyValues = {};

    private UserPropertyNames() {
    }
}
