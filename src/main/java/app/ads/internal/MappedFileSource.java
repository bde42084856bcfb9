/*
 * Closeable data source with a size and a read position that reads into buffers and maps byte
 * ranges given by offset and length.
 */
package app.ads.internal;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 映射文件源。
 * 可定位、可读取并可按区段映射的数据源。
 */
public interface MappedFileSource extends Closeable {
    long size() throws IOException;

    void setPosition(long position) throws IOException;

    ByteBuffer map(long offset, long length) throws IOException;

    int read(ByteBuffer dest) throws IOException;

    long getPosition() throws IOException;
}
