/*
 * Keeps a list of queued requests, guarded by one private lock. Each request gets an increasing
 * sequence number as it enters. Callers enqueue requests, can drop another entry that shares a key
 * with a given one, and poll either the only entry or the one with the highest score.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import app.util.core.Marked;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestQueue {
  private final Object lock = new Object();
  private final List<QueuedRequest> queue = new LinkedList<>();

  @Marked public int nextSequence = 0;

  /**
   * With a single entry, returns it and removes it only if {@code remove} is set; otherwise
   * removes and returns the entry with the highest score.
   */
  @Nullable
  public QueuedRequest poll(boolean remove) {
    synchronized (lock) {
      if (queue.size() == 0) {
        Logger3.debug("Queue empty");
        return null;
      } else if (queue.size() < 2) {
        QueuedRequest mqsr = queue.get(0);
        if (remove) {
          queue.remove(0);
        } else {
          // The entry stays queued and is marked used instead.
          mqsr.markUsed();
        }
        return mqsr;
      }

      // The scan keeps the first entry with a strictly higher score, so ties go to the earlier
      // entry; scores 3, 7, 7 select index 1.
      int top = Integer.MIN_VALUE;
      QueuedRequest result = null;
      int counter = 0;
      int position = 0;
      for (QueuedRequest mqsr : queue) {
        int curr = mqsr.getScore();
        if (curr > top) {
          position = counter;
          top = curr;
          result = mqsr;
        }
        counter++;
      }
      queue.remove(position);
      return result;
    }
  }

  public boolean contains(QueuedRequest _mqsr) {
    synchronized (lock) {
      return queue.contains(_mqsr);
    }
  }

  public boolean removeDuplicate(QueuedRequest _mqsr) {
    synchronized (lock) {
      for (Iterator<QueuedRequest> it = queue.iterator(); it.hasNext(); ) {
        QueuedRequest curr = it.next();
        // Settings are read again for each element. With the secondary key off, entries match on
        // primary key. With it on, they match on secondary key, unless duplicate checks are
        // disabled, in which case nothing matches. The given request itself is never removed, and
        // at most one match is dropped.
        if (!ServiceLocator.getDateFormatter().getSettings().isSecondaryKeyEnabled()) {
          if (_mqsr != curr && curr.getPrimaryKey().equals(_mqsr.getPrimaryKey())) {
            it.remove();
            return true;
          }
        } else if (!ServiceLocator.getDateFormatter().getSettings().isDuplicateCheckDisabled()) {
          if (_mqsr != curr && curr.getSecondaryKey().equals(_mqsr.getSecondaryKey())) {
            it.remove();
            return true;
          }
        }
      }
    }
    return false;
  }

  public void enqueue(QueuedRequest _mqsr) {
    synchronized (lock) {
      // Only this method adds entries, and it drops the front (oldest) entry first, so the list
      // never holds more than ten.
      if (queue.size() >= 10) {
        int size = queue.size();
        Logger3.debug(new StringBuilder(41).append("Queue is full, current size = ").append(size).toString());
        queue.remove(0);
      }
      // The number is taken before the increment, so the first request gets 0.
      _mqsr.setSequence(nextSequence++);
      _mqsr.onEnqueued();
      queue.add(_mqsr);
    }
  }
}
