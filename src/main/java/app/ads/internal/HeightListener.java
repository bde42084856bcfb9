/*
 * Reads a height value from a message, parses it as an int, and when it differs from the outer
 * view's stored content height, stores it and requests a new layout.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

public final class HeightListener implements MessageHandler {
   public final ResizableWebView outerView;

   public HeightListener(ResizableWebView outerView) {
      this.outerView = outerView;
   }

   @Override
   public final void handleEvent(Object view, Map params) {
      // The cast sits outside the try, so a view of another type throws instead of being logged.
      AdWebView2 p = (AdWebView2)view;
      if (params != null) {
         int i;
         String altHeight;
         altHeight = (String)params.get("height");
         if (!TextUtils.isEmpty(altHeight)) {
            try {
               i = Integer.parseInt(altHeight);

               // The lock keeps the compare and the set together. For example, with 250 stored, a
               // height of "300" stores 300 and requests layout, while "250" changes nothing.
               synchronized(this.outerView) {
                  if (ResizableWebView.getContentHeight(this.outerView) != i) {
                     ResizableWebView.setContentHeight(this.outerView, i);
                     this.outerView.requestLayout();
                  }

                  return;
               }
            } catch (Exception e) {
               Logger3.error("Exception occurred while getting webview content height", e);
            }
         }
      }

   }
}
