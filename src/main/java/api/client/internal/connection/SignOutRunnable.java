package api.client.internal.connection;

public final class SignOutRunnable implements Runnable {
   private final CallbackForwarder owner;

    public SignOutRunnable(CallbackForwarder forwarder) {
        this.owner = forwarder;
    }

    @Override
    public final void run() {
        // The reason reads "<client class name> disconnecting because it was signed out."
        GoogleApiManager.ClientState.getGoogleClient(this.owner.owner)
                .disconnect(String.valueOf(GoogleApiManager.ClientState.getGoogleClient(this.owner.owner).getClass().getName())
                .concat(" disconnecting because it was signed out."));
    }
}
