/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package app.ads.internal;

public interface Marker3 {
}
