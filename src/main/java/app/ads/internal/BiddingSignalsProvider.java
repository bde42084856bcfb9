/*
 * Builds the list of tasks for a dispatch by taking GlobalDispatcher's callables and, when the
 * source's OooO0Oo() value is non-null and the inherited adStateProvider flag is set, appending
 * one AdvertisingIdFetcher. The static create method runs the GlobalDispatcher initialize and
 * register steps before it constructs the instance.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BiddingSignalsProvider extends GlobalDispatcher {

  public BiddingSignalsProvider(final Context context, final String str, final boolean enabled, final int i) {
    super(context, str, enabled, i);
  }

  /**
   * Calls GlobalDispatcher.initialize and register with the same arguments before constructing,
   * and the public constructor alone does neither.
   */
  public static BiddingSignalsProvider create(final String str, final Context context, final boolean enabled, final int i) {
    GlobalDispatcher.initialize(context, enabled);
    GlobalDispatcher.register(str, context, enabled, i);
    return new BiddingSignalsProvider(context, str, enabled, i);
  }

  @Override
  public final List<Callable<Void>> createCallables(final zzge source, final Context context, EventBuilder3 eventBuilder3, AdMessage impressionAdPayload) {
    // Both conditions must hold; if either fails, the parent's callables come back unchanged with
    // no extra task.
    if (source.OooO0Oo() != null && this.adStateProvider) {
      int code = source.OooOOoo();
      ArrayList arrayList = new ArrayList();
      // The parent's callables go in first, so the fetcher is appended after all of them.
      arrayList.addAll(super.createCallables(source, context, eventBuilder3, null));
      arrayList.add(new AdvertisingIdFetcher(source, "", "", eventBuilder3, code, 24));
      return arrayList;
    }
    return super.createCallables(source, context, eventBuilder3, null);
  }
}
