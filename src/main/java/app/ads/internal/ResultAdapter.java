package app.ads.internal;

import androidx.annotation.Nullable;

/** {@link Provider2} implementation that takes a reference to a {@link RequestConfig}. */
public final class ResultAdapter implements Provider2 {
   private final RequestConfig source;

   @Override
   @Nullable
   public final Object get() {
      return source.getSignals();
   }

   @Nullable
   public final ClientInfo getClientInfo() {
      return source.getSignals();
   }

   public ResultAdapter(RequestConfig source) {
      this.source = source;
   }
}
