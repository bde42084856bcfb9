package app.ads.internal;

import java.util.Set;

/** The provider of a multibound set that SetBuilder.build returns; callers cast to it to read the set. */
public interface SetProvider<T> extends Provider3<Set<T>> {
    @Override
    Set<T> get();
}
