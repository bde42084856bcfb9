/*
 * Defers TaskOwner.handleTask for one owner and collection until an executor runs it.
 */
package app.ads.internal;

public final class TaskRunnable implements Runnable {
  public final TaskOwner owner;
  public final ImmutableCollection payload;

  public TaskRunnable(TaskOwner taskOwner, ImmutableCollection items) {
    this.owner = taskOwner;
    this.payload = items;
  }

  @Override
  public final void run() {
    TaskOwner.handleTask(this.owner, this.payload);
  }
}
