package app.util.core;

/**
 * Marker annotation.
 */
@app.dynamic.annotations.PublicApi
public @interface ApiMarker {}
