package app.ads.internal;

/** An element NameMappingIterator maps to its name (an interface; the String type is chosen). */
public interface NamedItem {
    String name();
}
