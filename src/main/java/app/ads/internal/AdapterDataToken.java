package app.ads.internal;

/** Handed to a constructor that reads nothing from it; nothing else uses it (an interface: chosen). */
public interface AdapterDataToken {
}
