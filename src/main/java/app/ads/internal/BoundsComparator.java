/*
 * Orders ViewBounds by top edge, then by left edge, and on a full tie puts the larger area first,
 * so sorting gives top-to-bottom, left-to-right order with bigger regions ahead at the same
 * corner.
 */
package app.ads.internal;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
   @Override
   public final int compare (Object obj, Object obj2) {
      Object a = obj;
      Object b = obj2;
      // Both arguments are cast to ViewBounds, so any other type throws ClassCastException.
      float f = ((ViewBounds) a).getTop();
      float f2 = ((ViewBounds) b).getTop();
      int result;
     
      if (f < f2) {
          result = -1;
      } else if (((ViewBounds) a).getTop() > ((ViewBounds) b).getTop()) {
          result = 1;
      } else if (((ViewBounds) a).getLeft() < ((ViewBounds) b).getLeft()) {
          result = -1;
      } else if (((ViewBounds) a).getLeft() > ((ViewBounds) b).getLeft()) {
          result = 1;
      } else {
          // Area is height times width; e.g. top 0, bottom 10, left 0, right 20 gives 200, which
          // sorts before a 100-area box with the same top and left.
          f = (((ViewBounds) a).getBottom() - ((ViewBounds) a).getTop()) * (((ViewBounds) a).getRight() - ((ViewBounds) a).getLeft());
          f2 = (((ViewBounds) b).getBottom() - ((ViewBounds) b).getTop()) * (((ViewBounds) b).getRight() - ((ViewBounds) b).getLeft());

          if (f > f2) {
              result = -1;
          } else if (f < f2) {
              result = 1;
          } else {
              result = 0;
          }
      }

      return result;
   }
   
   public BoundsComparator(TextFingerprinter fingerprinter) {
   }
}
