package app.ads.internal;

/**
 * The writer the schemas write a message through: it hands them the output stream underneath,
 * one writer per stream.
 */
public final class CodedWriter {
    public final ProtoOutputStream output;

    private CodedWriter(ProtoOutputStream output) {
        this.output = output;
        output.writer = this;
    }

    public static CodedWriter forOutput(ProtoOutputStream output) {
        return output.writer != null ? output.writer : new CodedWriter(output);
    }
}
