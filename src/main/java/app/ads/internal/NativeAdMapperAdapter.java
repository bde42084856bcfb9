/*
 * Copies an attribution info's text and image list into local fields once, at construction, so
 * later getter calls make no remote calls. A remote failure while reading the text leaves an empty
 * string. A failure while reading the attributions keeps whatever images were added before it.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.nativead.AdData.AdContent;
import app.ads.nativead.AdData.AdImage;

public final class NativeAdMapperAdapter extends AdContent {
   private final List<AdImage> items = new ArrayList<>();
   private String headline;

   public NativeAdMapperAdapter(IAttributionInfo info) {
      try {
         this.headline = info.getInfoText();
      } catch (RemoteException e) {
         Logger3.warn("", e);
         this.headline = "";
      }

      try {
         Iterator iterator = info.getAttributions().iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            AdImageSource image;
            // Entries that are not binders, or whose binder yields no image source, are skipped
            // rather than added as nulls.
            if (item instanceof IBinder) {
               image = AdImageSourceStub.asInterface((IBinder)item);
            } else {
               image = null;
            }

            if (image != null) {
               this.items.add(new NativeIcon(image));
            }
         }
      } catch (RemoteException e) {
         Logger3.warn("", e);
      }

   }

   @Override
   public final List<AdImage> getImages() {
      return this.items;
   }

   @Override
   public final CharSequence getBody() {
      return this.headline;
   }
}
