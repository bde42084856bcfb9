package ads.core.infra.di;

/**
 * A {@link Provider2} that supplies objects.
 */
public interface Factory<T> extends Provider2<T> { }
