/*
 * Wraps an input stream with a one-byte pushback buffer and ties its closing to the CacheConnector
 * that owns it, so the owner's connection is handled each time this stream is closed.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzuc;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ResourceTrackingInputStream extends PushbackInputStream
{

    public final CacheConnector owner;

    public ResourceTrackingInputStream(CacheConnector streamOwner, InputStream inputstream, int i)
    {
        super(inputstream, 1);
        owner = streamOwner;
    }

    /**
     * owner.connection is passed to zzuc.OooO0O0 before the underlying stream is closed.
     */
    public final synchronized void close()
        throws IOException
    {
        zzuc.OooO0O0(owner.connection);
        super.close();
    }
}
