package analytics.internal.app;

/** Tells whether a stored number names a constant of one message enum. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
