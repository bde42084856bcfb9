/*
 * Runs the background check for an activity tracker while holding the tracker's lock. It proceeds
 * only when the app is marked both foreground and paused; it then clears the foreground flag and
 * tells each foreground listener, with false, that the app went to background.
 */
package app.ads.internal;

import java.util.Iterator;

public final class BackgroundDispatcher
    implements Runnable
{

    public final ActivityTracker monitor;

    public BackgroundDispatcher(ActivityTracker activitytracker)
    {
        monitor = activitytracker;
    }

    public final void run()
    {
        synchronized (ActivityTracker.getLock(monitor))
        {
            if (ActivityTracker.isForeground(monitor) && ActivityTracker.isPaused(monitor))
            {
                ActivityTracker.clearForeground(monitor, false);
                Logger3.debug("App went background");
                Iterator iterator = ActivityTracker.getForegroundListeners(monitor).iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    SessionListener3 sessionListener3 = (SessionListener3)iterator.next();
                    // A listener's exception is logged and swallowed, so one failing listener does
                    // not stop the rest from being told.
                    try
                    {
                        sessionListener3.onForegroundChanged(false);
                    }
                    catch (Exception exception)
                    {
                        Logger3.error("", exception);
                    }
                } while (true);
            } else
            {
                Logger3.debug("App is still foreground");
            }
        }
    }
}
