package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.util.Comparator;

/**
 * Compares two instances of {@code zzit}. Priorities
 * are reversed, with higher integer priorities coming first.
 *
 */
public final class PriorityComparator implements Comparator<zzit> {

  @Override
  public final int compare(zzit task1,
      zzit task2) {
    // task2 minus task1 puts the higher Oooooo0 first, for example 5 before 3.
    return (((zzit) task2).Oooooo0 -
        ((zzit) task1).Oooooo0);
  }
}
