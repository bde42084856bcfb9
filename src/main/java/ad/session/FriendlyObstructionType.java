/*
 * Categories passed to AdSession.addFriendlyObstruction, together with an optional reason string.
 */
package ad.session;

public enum  FriendlyObstructionType {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
