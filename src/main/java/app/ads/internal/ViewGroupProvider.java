/*
 * Reads the view group from its holder on every call instead of caching it, so both get and
 * getViewGroup may return null.
 */
package app.ads.internal;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewGroupProvider implements Provider2 {
   private final ViewGroupHolder source;

   @Override
   @Nullable
   public final Object get() {
      return this.source.getViewGroup();
   }

   @Nullable
   public final ViewGroup getViewGroup() {
      return this.source.getViewGroup();
   }

   public ViewGroupProvider(ViewGroupHolder source) {
      this.source = source;
   }
}
