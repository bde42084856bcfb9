package app.ads.internal;

/**
 * A list of Long values with a capacity-taking factory.
 */
public interface MutableList2 extends MutableList {
    MutableList2 withCapacity(int capacity);
}
