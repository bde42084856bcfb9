/*
 * Passes the stored EntryListMessage to a listener's onUpdate; the listener must be a
 * SessionListener, or the cast throws ClassCastException.
 */
package app.ads.internal;

public final class MessageNotifier implements ListenerInvoker {
   private final EntryListMessage message;

   public MessageNotifier(EntryListMessage message) {
      this.message = message;
   }

   @Override
   public final void invoke(Object listener) {
      EntryListMessage entries = this.message;
      ((SessionListener)listener).onUpdate(entries);
   }
}
