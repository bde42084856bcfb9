package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A container box that keeps only where its content lies in the source; its child boxes are
 * parsed from there when asked for.
 */
public abstract class BoxBase implements BoxContainer {
    protected MappedFileSource dataSource;
    protected long startOffset;
    protected long endOffset;
    protected ChunkParser boxFactory;

    @Override
    public List<ParsedBox> getBoxes() throws IOException {
        List<ParsedBox> boxes = new ArrayList<>();
        if (dataSource == null) {
            return boxes;
        }
        long position = startOffset;
        while (position < endOffset) {
            dataSource.setPosition(position);
            boxes.add(boxFactory.parseBox(dataSource, this));
            position = dataSource.getPosition();
        }
        return boxes;
    }
}
