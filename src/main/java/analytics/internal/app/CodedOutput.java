package analytics.internal.app;

import java.io.DataOutputStream;
import java.io.OutputStream;

/** The byte sink a message writes to (big-endian, as java.io.DataOutput writes). */
public final class CodedOutput extends DataOutputStream {
    public CodedOutput(OutputStream out) {
        super(out);
    }
}
