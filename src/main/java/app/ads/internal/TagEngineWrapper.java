package app.ads.internal;

/** Marks PrefixedAeadWrapper's constructor as called from its wrapper factory; never created. */
public final class TagEngineWrapper {
    private TagEngineWrapper() {
    }
}
