package api.client.internal.connection;

import androidx.annotation.NonNull;

import app.tasks.Continuation;
import app.tasks.Task;

/**
 * Drops a task's Boolean result (StatusUtils.toVoidTask); a failed task stays failed.
 */
public final class VoidContinuation implements Continuation<Boolean, Void> {

  @Override
  public final Void then(@NonNull Task<Boolean> task) throws Exception {
    if (!task.isSuccessful()) {
      throw task.getException();
    }
    return null;
  }
}
