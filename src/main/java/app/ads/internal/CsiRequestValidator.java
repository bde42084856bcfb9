/*
 * Checks a CsiConfiguration and only then hands its context, afma version, slot id and timestamp
 * to the given CsiSink. Either failed check throws IllegalArgumentException before the sink is
 * called.
 */
package app.ads.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@Deprecated
public final class CsiRequestValidator {
   public static final void dispatchConfig(CsiSink csiSink, @Nullable CsiConfiguration csiConfiguration) {
      if (csiConfiguration.getContext() == null)
         throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
      // TextUtils.isEmpty rejects both null and "", but a string of spaces still passes.
      if (TextUtils.isEmpty(csiConfiguration.getAfmaVersion()))
         throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
      csiSink.dispatch(csiConfiguration.getContext(), csiConfiguration.getAfmaVersion(), csiConfiguration.getSlotId(), csiConfiguration.getTimestamp());
   }
}
