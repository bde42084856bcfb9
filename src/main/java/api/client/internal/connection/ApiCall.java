package api.client.internal.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * Remote call that also reports its required features and auto-resolve flag.
 */
public abstract class ApiCall extends RemoteApiCall {
  /**
   * Adds feature and auto-resolve queries on top of the remote call.
   */
  public ApiCall(int handleNumber) {
    super(handleNumber);
  }

  @Nullable
  public abstract Feature[] getRequiredFeatures(GoogleApiManager.ClientState<?> realmClient);

  public abstract boolean isAutoResolve(GoogleApiManager.ClientState<?> realmClient);
}
