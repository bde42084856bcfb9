/*
 * Provider that builds a ViewHierarchyCollector from an executor, a Context, an ad core and a
 * ViewGroup on each get().
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewComponentProvider
    implements Provider2 {
  private final Provider3<ListeningExecutor>
      executorProvider;
  private final Provider3<Context>
      contextProvider;
  private final Provider3<AdAdapter> viewProvider;
  private final Provider3<ViewGroup> groupProvider;

  public ViewComponentProvider(
      Provider3<ListeningExecutor> executorProvider,
      Provider3<Context> contextProvider,
      Provider3<AdAdapter> viewProvider,
      Provider3<ViewGroup> groupProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.groupProvider = groupProvider;
  }

  @Override
  public final Object get() {
    // The three providers after the first are cast to concrete provider classes to reach their
    // getters, so passing any other Provider3 implementation fails with ClassCastException here.
    return new ViewHierarchyCollector(executorProvider.get(),
        ((ContextProvider2) contextProvider).getContext(),
        ((ContextProvider) viewProvider).getAdCore(),
        ((ViewGroupProvider) groupProvider).getViewGroup());
  }
}
