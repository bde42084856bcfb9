/*
 * Declares callback contracts for connecting and disconnecting, for a player becoming ready or
 * failing, and for receiving the ConnectionStatus once a player is created.
 */
package app.youtube.thumbnail.loader;

import app.youtube.thumbnail.loader.player.ConnectionStatus;

public interface ConnectionListener {

    void disconnect();

    void connect();

    interface PlayerStateListener {

        void onReady();

        void onError();
    }

    interface PlayerInitializer {

        void onPlayerCreated(ConnectionStatus status);
    }
}
