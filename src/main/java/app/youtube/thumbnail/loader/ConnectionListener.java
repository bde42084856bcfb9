package app.youtube.thumbnail.loader;

import app.youtube.thumbnail.PlayerHolder;

public interface ConnectionListener {

    void onConnected4();

    void onDisconnected();

    /**
     * Supplied to PlayerServiceClient's constructor as its connectionCallbacks argument.
     */
    interface PlayerStateListener {

        void onReady();

        void onError();
    }

    interface PlayerInitializer {

        void onPlayerCreated(PlayerHolder playerHolder);
    }
}
