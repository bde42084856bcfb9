package app.ads.internal;

/** Handed to the app-context signal sources; nothing calls a member of it (the sources read their values themselves). */
public final class AppContextHelper {
}
