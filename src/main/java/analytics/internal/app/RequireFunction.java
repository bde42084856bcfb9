/*
 * Looks up a script API by name. A name already cached returns its FunctionValue directly.
 * Otherwise the name's factory in the ApiRegistry is called, and the result is cached only if it
 * is a function. A name with no factory yields UNDEFINED.
 */
package analytics.internal.app;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A script function that returns the API implementation registered under the given name in an
 * {@link ApiRegistry}, caching the implementations that are functions.
 */
public final class RequireFunction extends FunctionValue {

  private final ApiRegistry apiRegistry;
  /**
   * Holds only FunctionValue results, so get() after containsKey never returns null.
   */
  public final Map<String, FunctionValue> functions;

  public RequireFunction(ApiRegistry apiRegistry) {
    super("require");
    this.functions = new HashMap<>();
    this.apiRegistry = apiRegistry;
  }

  @Override
  public final ScriptValue call(EvalContext evalContext, List<ScriptValue> arguments) {
    // Checks the argument count against 1 through FunctionUtils before the argument is read.
    FunctionUtils.checkArgCount("require", 1, arguments);
    String apiName = evalContext.evaluate(arguments.get(0)).asString();
    FunctionValue function;

    // A cache hit skips the registry. For example, a second require("x") returns the same instance
    // without calling the factory again.
    if (functions.containsKey(apiName)) {
      function = functions.get(apiName);
      return function;
    }

    ApiRegistry registry = apiRegistry;
    ScriptValue result;
    if (registry.factories.containsKey(apiName)) {
      Callable<? extends FunctionValue> factory = registry.factories.get(apiName);
      try {
        result = factory.call();
      } catch (Exception e) {
        // Any exception from the factory surfaces as this IllegalStateException naming the API.
        throw new IllegalStateException("Failed to create API implementation: " + apiName);
      }
    } else {
      result = ScriptValue.UNDEFINED;
    }

    // UNDEFINED and any result that is not a function are returned without being cached, so the
    // next call for that name goes to the registry again.
    if (result instanceof FunctionValue) {
      function = (FunctionValue) result;
      functions.put(apiName, function);
    }

    return result;
  }
}
