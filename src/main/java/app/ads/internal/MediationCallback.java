/*
 * Empty marker type that binds SessionCallbacks through GenericMarker and declares no members.
 */
package app.ads.internal;

import ads.compat.GenericMarker;

public final class MediationCallback implements GenericMarker<SessionCallbacks> {}
