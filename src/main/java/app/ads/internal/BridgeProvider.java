/*
 * Produces a bridge on each get by asking the client factory from its provider to create one.
 */
package app.ads.internal;

public final class BridgeProvider implements Provider2 {
  private final Provider3<ClientFactory> clientProvider;

  @Override
  public Object get() {
    return this.clientProvider.get().newBridge();
  }

  public BridgeProvider(Provider3<ClientFactory> clientProvider2) {
    this.clientProvider = clientProvider2;
  }
}
