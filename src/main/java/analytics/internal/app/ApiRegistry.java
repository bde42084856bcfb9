package analytics.internal.app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The APIs a script can require, by name (RequireFunction). */
public final class ApiRegistry {
    public final Map<String, Callable<? extends FunctionValue>> factories = new HashMap<>();
}
