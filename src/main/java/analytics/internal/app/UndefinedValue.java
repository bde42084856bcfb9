package analytics.internal.app;

/** A script value that compares and adds as its string form (functions: UserFunction). */
public interface UndefinedValue {
}
