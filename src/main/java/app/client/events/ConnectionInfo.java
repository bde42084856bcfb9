/*
 * Reports whether a connection is up and any extra arguments, which may be null.
 */
package app.client.events;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util.core.Marked;

@Marked
public interface ConnectionInfo {
    @Nullable
    Bundle getAdditionalArgs();

    boolean isConnected();
}
