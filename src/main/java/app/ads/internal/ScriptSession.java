package app.ads.internal;

/** A ScriptContext paired with the JavaScript engine it runs on (what PairFactory builds). */
public final class ScriptSession {
    public final ScriptContext context;
    public final NativeJavascriptEngine engine;

    public ScriptSession(ScriptContext context, NativeJavascriptEngine engine) {
        this.context = context;
        this.engine = engine;
    }
}
