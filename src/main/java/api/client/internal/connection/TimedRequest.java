/*
 * Immutable carrier of a MethodInvocation plus an integer code, a timeout in milliseconds and
 * integer flags. It only stores these values and has no behaviour.
 */
package api.client.internal.connection;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TimedRequest
{
  public final MethodInvocation service;
  public final int code;
  public final long timeoutMillis;
  public final int flags;

  public TimedRequest(MethodInvocation service, int code, long timeoutMillis, int flags)
  {
    this.service = service;
    this.code = code;
    this.timeoutMillis = timeoutMillis;
    this.flags = flags;
  }
}
