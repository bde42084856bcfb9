package app.ads.internal;

/** Handed to the name-list signal sources; nothing calls a member of it (the sources read their values themselves). */
public final class NameListHelper {
}
