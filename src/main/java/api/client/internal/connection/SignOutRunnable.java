/*
 * Disconnects the API client reached through a CallbackForwarder's owner, with a message that
 * names the client's class and says it was signed out.
 */
package api.client.internal.connection;

public final class SignOutRunnable implements Runnable {
   private final CallbackForwarder owner;

    public SignOutRunnable(CallbackForwarder forwarder) {
        this.owner = forwarder;
    }

    @Override
    public final void run() {
        this.owner.owner.getApiClient()
                .disconnectForPackage(String.valueOf(this.owner.owner.getApiClient().getClass().getName())
                .concat(" disconnecting because it was signed out."));
    }
}
