/*
 * Takes a boolean at construction and keeps no fields or other members.
 */
package app.ads.internal;

public final class FlagHolder {
    public FlagHolder(boolean flag) {
    }
}
