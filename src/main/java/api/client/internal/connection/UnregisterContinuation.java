/*
 * Turns a false result of an unregister task into an ApiException with status code 13; a true
 * result passes through as null.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.tasks.Continuation;
import app.tasks.Task;

public final class UnregisterContinuation implements Continuation<Boolean, Void> {

  @Override
  public final Void then(@NonNull final Task<Boolean> task) throws Exception {
    // Unboxes the Boolean, so a null result throws NullPointerException.
    if (!task.getResult()) {
      throw new ApiException(new Status(13, "listener already unregistered"));
    }
    return null;
  }
}
