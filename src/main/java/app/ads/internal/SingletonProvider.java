/*
 * get() and getEngine() both read getMetadata() from the injected AdResponseData on each call and
 * null-check the result. get() returns it as Object for Provider2.
 */
package app.ads.internal;

/**
 *  Provides the JavaScript engine held by {@link AppContext}.
 */
public final class SingletonProvider implements Provider2 {

  private final AdResponseData provider;

  @Override
  public Object get() {
    NativeJavascriptEngine engine = provider.getMetadata();
    Checks.checkNotNullProvided(engine);
    return engine;
  }

  public NativeJavascriptEngine getEngine() {
    NativeJavascriptEngine engine = provider.getMetadata();
    Checks.checkNotNullProvided(engine);
    return engine;
  }

  public SingletonProvider(
      AdResponseData provider
  ) {
    this.provider = provider;
  }

}
