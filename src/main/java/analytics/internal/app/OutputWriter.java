package analytics.internal.app;

/** Hands a schema the output a message is written to. */
public final class OutputWriter {
    public final CodedOutput output;

    private OutputWriter(CodedOutput output) {
        this.output = output;
    }

    public static OutputWriter forOutput(CodedOutput output) {
        return new OutputWriter(output);
    }
}
