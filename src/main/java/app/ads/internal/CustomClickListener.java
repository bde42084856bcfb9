/*
 * Binder callback contract that receives a native template ad delegate and a string when a custom
 * click is reported.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomClickListener extends IInterface {
  void onCustomClick(INativeAdDelegate nativeCustomTemplateAd, String str) throws RemoteException;
}
