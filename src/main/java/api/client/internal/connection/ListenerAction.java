/*
 * Abstract action with one no-argument run method for subclasses.
 */
package api.client.internal.connection;

public abstract class ListenerAction {
  public abstract void run();
}
