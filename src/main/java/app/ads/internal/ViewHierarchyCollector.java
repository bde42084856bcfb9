package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyx;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link ViewHierarchyCollector} class collects the parent chain of a given view together
 * with the {@code adRequest}.
 */
public final class ViewHierarchyCollector implements FutureSource<ViewHierarchyBundler> {


   private final ListeningExecutor executor;
   private final Context context;
   private final AdAdapter signals;
   private final View view;

   @Override
   public final ListenableFuture<ViewHierarchyBundler> getResultFuture() {
      return executor.submitCallable(
                      () ->
                              new ViewHierarchyBundler(
                                      context,
                                      signals.adSize,
                                      createHierarchy2(view)));
   }

   private static List<Parcelable> createHierarchy2(View view) {
      List<Parcelable> viewsList = new ArrayList<>();
      ViewParent parent;
      View current = view;
      while (current != null && (parent = current.getParent()) != null) {
         int index = -1;

         if (parent instanceof ViewGroup) {
            index = ((ViewGroup) parent).indexOfChild(current);
         }

         Bundle elementBundle = new Bundle();
         elementBundle.putString("type", parent.getClass().getName());
         elementBundle.putInt("index_of_child", index);
         viewsList.add(elementBundle);

         if (!(parent instanceof View)) {
            break;
         }

         current = (View) parent;
      }
      return viewsList;
   }

   /**
    * Creates an instance of {@link ViewHierarchyCollector}.
    *
    * @param executor an {@link ListeningExecutor} that builds the result asynchronously.
    * @param context a {@link Context} passed on to the result.
    * @param signals an {@link AdAdapter} containing the {@code adRequest}.
    * @param view a {@link ViewGroup} whose parent chain is collected.
    */
   public ViewHierarchyCollector(
           ListeningExecutor executor,
           Context context,
           AdAdapter signals,
           @Nullable ViewGroup view) {

      this.executor = executor;
      this.context = context;
      this.signals = signals;
      this.view = view;
   }
}
