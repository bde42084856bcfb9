/*
 * Empty class with no members; it supplies only a type.
 */
package app.ads.internal;

public class Placeholder4 {
}
