/*
 * Adapts a ParentClient to ConnectionInfo, answering isConnected by asking the parent client
 * directly.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.events.ConnectionInfo;

public final class ConnectionStatusProxy implements ConnectionInfo {
    private final ParentClient clientManager;

    public ConnectionStatusProxy(ParentClient parentClient) {
        this.clientManager = parentClient;
    }

    @Override
    public final boolean isConnected() {
        return clientManager.isConnected();
    }

    /**
     * No extra arguments are ever supplied; callers always get null.
     */
    @Nullable
    @Override
    public final Bundle getAdditionalArgs() {
        return null;
    }
}
