/*
 * Implements ConnectionListener.ConnectionCallbacks without adding any members of its own.
 */
package services.tags;

public final class PlaceholderCallback implements ConnectionListener.ConnectionCallbacks {

}
