/*
 * Builds a new ScriptSession on each get() from the current ScriptContext and the engine of
 * secondProvider. secondProvider must be a SingletonProvider, or the cast throws
 * ClassCastException.
 */
package app.ads.internal;

public final class PairFactory implements Provider2
{

	private final Provider3<ScriptContext> firstProvider;
	private final Provider3<NativeJavascriptEngine> secondProvider;

	public PairFactory(Provider3<ScriptContext> firstProvider, Provider3<NativeJavascriptEngine> secondProvider)
	{
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get()
	{
		ScriptContext context = this.firstProvider.get();
		NativeJavascriptEngine engine = ((SingletonProvider) secondProvider).getEngine();
		return new ScriptSession(context, engine);
	}
}
