/*
 * Immutable bundle of a remote call, an integer status and the GoogleApi client it belongs to.
 */
package api.client.internal.connection;

import api.common.client.GoogleApi;

public final class ApiRequestInfo
{
  public final RemoteApiCall call;
  public final int status;
  public final GoogleApi<?> client;

  public ApiRequestInfo(RemoteApiCall call, int code, GoogleApi<?> client)
  {
    this.call = call;
    this.status = code;
    this.client = client;
  }
}
