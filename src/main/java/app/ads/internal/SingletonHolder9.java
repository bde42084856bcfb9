/*
 * Holds one SingletonService, created when the class initializes; getInstance returns it every
 * time.
 */
package app.ads.internal;

public final class SingletonHolder9 {

  private static final SingletonService instance = new SingletonService();

  public static SingletonService getInstance() {
    return instance;
  }
}
