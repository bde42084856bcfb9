package app.ads.internal;

/** ServiceLocator's permission checker: nothing in the tree uses it yet. */
public final class PermissionChecker {
}
