package app.ads.internal;

/** The context a ScriptSession pairs with the JavaScript engine; no member of it is called. */
public interface ScriptContext {
}
