package analytics.internal.app;

/**
 * The script evaluator's operators, by the names its functions register. A function call names its
 * operator by the symbol (the constant's name).
 */
public enum Operator {
    // Chosen: alphabetical order; AND, APPLY and ASSIGN fill the ordinals 1-3 before BITWISE_AND (4),
    // the number BitwiseFunction's switch reads.
    ADD,
    AND,
    APPLY,
    ASSIGN,
    BITWISE_AND,
    BITWISE_LEFT_SHIFT,
    BITWISE_NOT,
    BITWISE_OR,
    BITWISE_RIGHT_SHIFT,
    BITWISE_UNSIGNED_RIGHT_SHIFT,
    BITWISE_XOR,
    DIVIDE,
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IDENTITY_EQUALS,
    IDENTITY_NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    MODULUS,
    MULTIPLY,
    NEGATE,
    NOT_EQUALS,
    POST_DECREMENT,
    POST_INCREMENT,
    PRE_DECREMENT,
    PRE_INCREMENT,
    SUBTRACT;

    public final String getSymbol() {
        return name();
    }
}
