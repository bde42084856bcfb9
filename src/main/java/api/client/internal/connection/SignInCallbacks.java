package api.client.internal.connection;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.client.events.AccountAccessor2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Callbacks for the result of a sign-in operation.
 */
@WorkerThread
public interface SignInCallbacks {
  /**
   * Called with the resolved {@link AccountAccessor2}.
   *
   * @param account The {@link AccountAccessor2} that the user wishes to sign-in with. May be {@code null}.
   * @param scopeSet The {@link Set} of {@link Scope}s from the client settings. May be {@code null}.
   */
  void onAccountResolved(@Nullable AccountAccessor2 account, @Nullable Set<Scope> scopeSet);

  /**
   * Called if the sign-in operation failed for some reason.
   *
   * @param result The {@link ConnectionResult} describing the failure.
   */
  void onFailure(ConnectionResult result);
}
