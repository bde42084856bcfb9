/*
 * Base for API calls whose outcome is reported through a TaskCompletionSource. Subclasses
 * implement executeCall, and doExecute runs it and turns remote and runtime failures into
 * exceptions set on the completer.
 */
package api.client.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class PendingApiCall<T> extends ApiCall
{
  public final TaskCompletionSource<T> completer;

  public PendingApiCall(int clearFlag, TaskCompletionSource<T> completer)
  {
    super(clearFlag);
        this.completer = completer;
      }

    @Override
    public void failWithException(@NonNull Exception e) {
                  completer.trySetException(e);
                      }

  /**
   * Deliberately empty, because results reach callers through the completer rather than the
   * pending results manager.
   */
  @Override
  public void onResultsAvailable(@NonNull PendingResultsManager pendingResultsManager,
      boolean isFinishedComputing)
  {
  }

  public abstract void executeCall(
      GoogleApiManager.ClientState<?> clientManager) throws RemoteException;

  @Override
  public final void doExecute(GoogleApiManager.ClientState<?> clientState) throws DeadObjectException
  {
    // A DeadObjectException fails the task with a status derived from it and is then rethrown to
    // the caller, as the throws clause allows. Any other RemoteException only fails the task.
    try {
      executeCall(clientState);
            return;
          } catch (DeadObjectException e) {
            failWithStatus(RemoteApiCall.statusFromRemoteException(e));
            throw e;
          } catch (RemoteException e) {
            failWithStatus(RemoteApiCall.statusFromRemoteException(e));
            } catch (RuntimeException e) {
            // Runtime errors from the subclass are set on the completer as they are, instead of
            // propagating.
            failWithException(e);
            return;
              }
        }

  @Override
  public void failWithStatus(@NonNull Status status) {
        // Wraps the status in an ApiException so that it can be set as the task's exception.
        this.completer.trySetException(new ApiException(status));
      }
}
