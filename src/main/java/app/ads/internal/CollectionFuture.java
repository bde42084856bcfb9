package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Futures.allAsList: the inputs' values in input order, once all have succeeded. */
public final class CollectionFuture<V> extends CombinedFutureList<V, List<V>> {
  public CollectionFuture(ImmutableCollection<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
    super(futures, allMustSucceed);
    init();
  }

  @Override
  public final List<V> combineValues(List<PresentValue<V>> values) {
    List<V> result = new ArrayList<>(values.size());
    for (PresentValue<V> value : values) {
      result.add(value != null ? value.value : null);
    }
    return Collections.unmodifiableList(result);
  }
}
