package app.ads.internal;

import java.nio.ByteBuffer;

/**
 * An ISO base media box whose content starts with a one-byte version and 24 bits of flags
 * (MovieHeaderBox). Subclasses parse the content after the box header.
 */
public abstract class FullBox extends TypedBox {
    private int version;

    protected FullBox(String type) {
        super(type);
    }

    /** Parses the box content, from the version byte on. */
    public abstract void parse(ByteBuffer data);

    @Override
    public final void consumeBuffer(ByteBuffer content) {
        parse(content);
    }

    protected final void parseVersionAndFlags(ByteBuffer data) {
        version = data.get() & 0xff;
        // The 24 flag bits: no caller reads them.
        BoxReader.readUInt16(data);
        data.get();
    }

    public final int getVersion() {
        return version;
    }
}
