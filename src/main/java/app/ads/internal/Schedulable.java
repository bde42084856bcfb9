/*
 * Contract for items that report a next time and advance to a time.
 */
package app.ads.internal;

public interface Schedulable {

    boolean advanceTo(long timeInMillis);

    long nextTime();

}
