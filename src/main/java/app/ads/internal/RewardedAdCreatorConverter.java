/*
 * Stateless singleton that turns an IBinder into a RewardedAdCreatorProxy. A null input gives
 * null, a binder whose local interface is already a proxy is returned unchanged, and any other
 * binder is wrapped in a new proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedAdCreatorConverter
  implements Transformer {
  public static final Transformer CONVERTER = new RewardedAdCreatorConverter();

  private RewardedAdCreatorConverter() {
  }

  @Override
  public final Object apply(Object obj) {
    RewardedAdCreatorProxy rewardedAdCreatorProxy;
    if (obj == null) {
      rewardedAdCreatorProxy = null;
    } else {
      // queryLocalInterface returns a local object only when the binder lives in this process
      // under exactly this descriptor.
      IInterface iInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
      rewardedAdCreatorProxy = iInterface instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) iInterface : new RewardedAdCreatorProxy((IBinder) obj);
    }
    return rewardedAdCreatorProxy;
  }
}
