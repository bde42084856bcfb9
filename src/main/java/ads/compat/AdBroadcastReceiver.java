/*
 * Broadcast receiver that keeps a LocaleProvider and passes each received intent, with its
 * context, to LocaleProvider's static handleBroadcast.
 */
package ads.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdBroadcastReceiver extends BroadcastReceiver {

   public final LocaleProvider holder;


   public AdBroadcastReceiver(LocaleProvider holder) {
      this.holder = holder;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      LocaleProvider.handleBroadcast(this.holder, context, intent);
   }
}
