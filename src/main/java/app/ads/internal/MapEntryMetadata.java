package app.ads.internal;

/** The description of a map field's entries that MapFieldHelper is handed; nothing reads a member of it. */
public final class MapEntryMetadata {
}
