/*
 * A callback that ignores the store passed to its constructor and does nothing for any event,
 * including null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import javax.annotation.Nullable;

public final class EmptyCallback2 extends ClientCallbacks {
   public EmptyCallback2(TestModeStore store) {
   }

   @Override
   public final void onEvent(@Nullable zzym event) {
   }
}
