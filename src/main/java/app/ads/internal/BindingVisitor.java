/*
 * Request listener that, on each request, sets the builder's entries to the EntryListMessage given
 * at construction.
 */
package app.ads.internal;

public final class BindingVisitor implements RequestBuilderListener {
   private final EntryListMessage source;

   public BindingVisitor(EntryListMessage source) {
      this.source = source;
   }

   @Override
   public final void onRequest(RequestBuilder7 request) {
      request.setEntries(this.source);
   }
}
