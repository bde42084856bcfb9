/*
 * Empty class that carries the non-null-by-default parameters annotation.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParametersNonNullDefault {}
