/*
 * Declares a single callback that receives one zzym event.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public interface EventListener3 {
   void dispatchEvent(zzym event);
}
