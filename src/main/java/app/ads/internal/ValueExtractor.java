/*
 * Transformer that ignores its input and returns the session of the BaseConfig given at
 * construction, read anew on each call.
 */
package app.ads.internal;

public final class ValueExtractor implements Transformer {
    private final BaseConfig owner;

    @Override
    public final Object apply(Object s) {
        BaseConfig cfg = owner;
        return cfg.getSession();
    }

    public ValueExtractor(BaseConfig owner) {
        this.owner = owner;
    }
}
