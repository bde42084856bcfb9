/*
 * Final class with no members, holding no state or behavior.
 */
package app.ads.internal;

public final class ConstantsHolder {
}
