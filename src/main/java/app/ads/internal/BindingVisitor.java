package app.ads.internal;

public final class BindingVisitor implements RequestModifier {
   private final EntryListMessage source;

   public BindingVisitor(EntryListMessage source) {
      this.source = source;
   }

   @Override
   public final void apply(RequestBuilder7 request) {
      request.setEntryList(this.source);
   }
}
