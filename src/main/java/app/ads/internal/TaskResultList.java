/*
 * Wraps a list of futures of AdRequestContext, and adapts a strategy or a future-list source into
 * one yielding TaskResultList through ConvertingDelegate with a constructor reference.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class TaskResultList {
   public final List<? extends ListenableFuture<? extends AdRequestContext>> tasks;

   public TaskResultList(AdRequestContext context) {
      // A single context becomes an already completed future in an immutable one-element list.
      this.tasks = Collections.singletonList(Futures.immediateFuture(context));
   }

   public static AdLoaderStrategy<TaskResultList> ofTaskResult(@NonNull AdLoaderStrategy<? extends AdRequestContext> strategy) {
      return new ConvertingDelegate<>(strategy, TaskResultList::new);
   }

   public static AdLoaderStrategy<TaskResultList> ofTaskSource(@NonNull FutureListSource<? extends AdRequestContext> source) {
      return new ConvertingDelegate<>(source, TaskResultList::new);
   }

   public TaskResultList(List<? extends ListenableFuture<? extends AdRequestContext>> list) {
      this.tasks = list;
   }
}
