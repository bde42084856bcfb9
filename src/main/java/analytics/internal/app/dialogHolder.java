package analytics.internal.app;

/**
 * A function group that FunctionRegistry registers. Chosen: the tree names none of its operators,
 * so it registers none, and a name handed to it is refused (AbstractFunction).
 */
public final class dialogHolder extends AbstractFunction {
}
