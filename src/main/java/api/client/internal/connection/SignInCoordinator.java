/*
 * Drives one sign-in round trip. startSignIn disconnects any earlier client, builds a new one from
 * the settings and stored builder, and saves the callbacks. If no scopes are set it posts an
 * immediate failure; otherwise it calls the client's onConnectionSuspended. Responses from the
 * binder-thread callback are reposted to the handler so handleSignInResponse runs on that thread,
 * and each handled response ends by disconnecting the client. The callbacks are set only by
 * startSignIn, so that call must come before any result or connection failure arrives.
 */
package api.client.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import api.common.client.Api;
import app.client.events.AccountAccessor2;
import app.client.events.ClientSettings;
import app.client.events.Preconditions3;
import signin.api.SignInApi;
import signin.internal.service.SignInCallbacksAdapter;
import signin.api.SignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

/**
 * Coordinates signing-in, for example resolving which Account the user
 * desires to sign-in with.
 */
public final class SignInCoordinator extends SignInCallbacksAdapter
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  /**
   * Static and non-final, so every coordinator made through the public constructor shares this
   * builder.
   */
  private static Api.ClientBuilder<? extends signin.api.SignInCallbacks, SignInOptions> defaultBuilder =
      SignInApi.OPTIONS_FACTORY;
  private final Context context;
  private final Handler handler;
  private final Api.ClientBuilder<? extends signin.api.SignInCallbacks, SignInOptions> clientBuilder;
  private ClientSettings clientSettings;
  /**
   * Captured from the settings at construction; when null or empty, startSignIn reports failure
   * instead of using the client.
   */
  private Set<Scope> scopes;
  /**
   * Replaced on each startSignIn call after the previous client is disconnected.
   */
  private signin.api.SignInCallbacks client;
  private SignInCallbacks callbacks;

  @WorkerThread
  public SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
    this(context, handler, clientSettings, defaultBuilder);
  }

  @WorkerThread
  private SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings,
      Api.ClientBuilder<? extends signin.api.SignInCallbacks, SignInOptions> clientBuilder) {
    this.context = context;
    this.handler = handler;
    this.clientSettings = Preconditions3.checkNotNull(clientSettings, "ClientSettings must not be null");
    this.scopes = clientSettings.getScopes();
    this.clientBuilder = clientBuilder;
  }

  @Override
  @BinderThread
  public final void onSignInResponse(zak response) {
    // Reposting moves handling off the binder thread onto the handler's thread.
    handler.post(new SignInResultRunnable(this, response));
  }

  /**
   * Static accessor that lets other classes in the package run the private handleSignInResponse.
   */
  public static void deliverSignInResponse(SignInCoordinator coordinator, zak response) {
    coordinator.handleSignInResponse(response);
  }

  /**
   * Exposes the callbacks stored by the last startSignIn; this is null before the first call.
   */
  public static SignInCallbacks getCallbacks(SignInCoordinator coordinator) {
    return coordinator.callbacks;
  }

  @WorkerThread
  private final void handleSignInResponse(zak response) {
    ConnectionResult result = response.zaa();
    if (result.isSuccess()) {
      // A successful overall result must carry an account response, and checkNotNull enforces
      // this.
      zav accountResponse = Preconditions3.checkNotNull(response.zab());
      ConnectionResult accountResult = accountResponse.zaa();
      // Overall success with a failed account result is logged through Log.wtf and reported as
      // that account failure. The early return keeps onAccountResolved from running and the client
      // from being disconnected twice.
      if (!accountResult.isSuccess()) {
        String message = String.valueOf(accountResult);
        StringBuilder stringBuilder = new StringBuilder(48 + String.valueOf(message).length());
        stringBuilder.append("Sign-in succeeded with resolve account failure: ").append(message);
        Log.wtf("SignInCoordinator", stringBuilder.toString(), new Exception());
        callbacks.onFailure(accountResult);
        client.disconnect();
        return;
      }
      IAccountAccessor accessor = accountResponse.zab();
      // A null accessor is passed on as a null account; otherwise its binder is wrapped as an
      // AccountAccessor2, sent along with the scopes captured at construction.
      callbacks.onAccountResolved(
          accessor == null ? null : AccountAccessor2.AccountAccessorStub.asInterface(accessor.asBinder()), scopes);
    } else {
      callbacks.onFailure(result);
    }
    client.disconnect();
  }

  @WorkerThread
  public final void startSignIn(SignInCallbacks callbacks) {
    if (client != null) {
      client.disconnect();
    }
    // The session id is this coordinator's identity hash, so repeated calls on one instance reuse
    // the same id.
    clientSettings.setSessionId(System.identityHashCode(this));
    // Passing this coordinator as both the connection callbacks and the failure listener routes
    // onConnected and onConnectionFailed back into this class.
    client =
        clientBuilder.buildClient(context, handler.getLooper(), clientSettings, clientSettings.getOptions(), this, this);
    this.callbacks = callbacks;
    if (scopes == null || scopes.isEmpty()) {
      handler.post(new ConnectionFailureRunnable(this));
    } else {
      client.onConnectionSuspended();
    }
  }

  public final void disconnectClient() {
    if (client != null) {
      client.disconnect();
    }
  }

  @Override
  @WorkerThread
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    callbacks.onFailure(result);
  }

  @Override
  @WorkerThread
  public final void onConnectionSuspended(int cause) {
    // A suspended connection is not retried here; the client is only disconnected.
    client.disconnect();
  }

  @Override
  @WorkerThread
  public final void onConnected(@Nullable Bundle resultHint) {
    client.onAuthorizationResult(this);
  }
}
