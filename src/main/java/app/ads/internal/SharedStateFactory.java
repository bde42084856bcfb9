/*
 * Each get call builds a fresh SharedState instance.
 */
package app.ads.internal;

public final class SharedStateFactory implements Provider2 {
  @Override public final Object get() {
    return new SharedState();
  }
}
