/*
 * Holds a user id and a custom data string in public, mutable fields.
 */
package app.ads.internal;

public final class ClientInfo {
    public String userId;
    public String customData;
}
