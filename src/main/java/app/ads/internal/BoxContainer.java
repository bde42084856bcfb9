package app.ads.internal;

import java.io.IOException;
import java.util.List;

/**
 * A box (or file) that holds other boxes.
 */
public interface BoxContainer {
    List<ParsedBox> getBoxes() throws IOException;
}
