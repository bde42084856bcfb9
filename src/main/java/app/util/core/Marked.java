package app.util.core;

/**
 * Marker annotation for utility classes.
 */
public @interface Marked {}
