package app.ads.internal;

import ads.compat.GenericMarker;

public final class NoOpListener implements GenericMarker<SessionCallbacks> {}
