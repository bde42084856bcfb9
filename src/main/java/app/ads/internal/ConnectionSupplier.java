package app.ads.internal;

import java.io.IOException;
import java.net.URLConnection;

/**
 * Opens the connection HttpConnector hands out.
 */
public interface ConnectionSupplier {
    URLConnection get() throws IOException;
}
