package app.ads.internal;

/**
 * Enum that AdResponseParser's value map is typed with. No constant of it is named anywhere in the first commit, so it
 * holds only the value an unknown number reads as.
 */
public enum ResponseKind {
    UNRECOGNIZED
}
