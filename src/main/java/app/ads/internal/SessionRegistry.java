/*
 * Keeps an ordered list of DeferredCall entries that can be added, removed and iterated, and
 * offers static helpers that find the first DeferredCall whose listener is a given SessionListener
 * and finish it.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionRegistry
  implements Iterable<DeferredCall>
{
  private final List<DeferredCall> sessions = new ArrayList<>();
  
  public static final DeferredCall findSession(SessionListener listener)
  {
    // Matches by reference, not equals, scanning the iterable from
    // ServiceLocator.getThemeManager() rather than this instance's list; returns null when nothing
    // matches.
    for (DeferredCall deferredCall : ServiceLocator.getThemeManager()) {
      if (deferredCall.listener == listener) {
        return deferredCall;
      }
    }
    return null;
  }
  
  public static final boolean finishSession(SessionListener listener)
  {
    DeferredCall deferredCall = findSession(listener);
    if (deferredCall != null)
    {
      // True is returned only after onFinished runs on the first match.
      deferredCall.client.onFinished();
      return true;
    }
    return false;
  }
  
  public final void addSession(DeferredCall deferredCall)
  {
    sessions.add(deferredCall);
  }
  
  public final void removeSession(DeferredCall deferredCall)
  {
    sessions.remove(deferredCall);
  }
  
  @Override
  public final Iterator<DeferredCall> iterator()
  {
    return sessions.iterator();
  }
}
