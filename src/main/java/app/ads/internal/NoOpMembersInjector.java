/*
 * Declares no members; it only implements ListenerMarker for ListenerTarget.
 */
package app.ads.internal;

public final class NoOpMembersInjector implements ListenerMarker<ListenerTarget> {
}
