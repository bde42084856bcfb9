/*
 * Signal that writes the app's package name into a request Bundle, together with the version code
 * and version name when package info is available. getResultFuture returns this object as an
 * already-completed future, so whoever receives it can call onValue with the Bundle to fill.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PackageInfoSignal implements FutureSource, ValueCallback2 {
   private final ApplicationInfo applicationInfo;
   private final PackageInfo packageInfo;

   public PackageInfoSignal(ApplicationInfo applicationInfo, @Nullable PackageInfo packageInfo) {
      this.applicationInfo = applicationInfo;
      this.packageInfo = packageInfo;
   }

   @Override
   public final void onValue(Object target) {
      // The target must be a Bundle; anything else makes the cast throw ClassCastException.
      Bundle bundle = (Bundle)target;
      String packageName = this.applicationInfo.packageName;
      PackageInfo info = this.packageInfo;
      String versionName = null;
      Integer versionCode;
      if(info == null) {
         versionCode = null;
      } else {
         versionCode = Integer.valueOf(info.versionCode);
      }

      bundle.putString("pn", packageName);
      // With null PackageInfo only pn is written; vc and vnm are left out.
      if(versionCode != null) {
         bundle.putInt("vc", versionCode.intValue());
      }

      info = this.packageInfo;
      if(info != null) {
         versionName = info.versionName;
      }

      // A non-null PackageInfo with a null versionName still writes vc but skips vnm.
      if(versionName != null) {
         bundle.putString("vnm", versionName);
      }

   }

   @Override
   public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
      return Futures.immediateFuture(this);
   }
}
