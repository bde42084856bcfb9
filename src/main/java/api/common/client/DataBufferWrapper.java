/*
 * Exposes a result that is also a data buffer through the DataBuffer interface. It keeps the
 * buffer in its SessionRecord base and forwards every call to whatever getResult returns, so
 * closing, releasing and iterating all act on that same buffer.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.data.buffer.AbstractDataBuffer;
import app.data.buffer.DataBuffer;
import app.dynamic.annotations.Keep;

import java.util.Iterator;

@Keep
public class DataBufferWrapper<T, R extends AbstractDataBuffer<T> & Result>
        extends SessionRecord<R> implements DataBuffer<T> {

    @Override
    public void close() {
        getResult().close();
    }

    @Override
    @RecentlyNonNull
    public T get(int index) {
        return getResult().get(index);
    }

    @Override
    public int getCount() {
        return getResult().getCount();
    }

    @Override
    @RecentlyNullable
    public Bundle getMetadata() {
        return getResult().getMetadata();
    }

    @Override
    public boolean isClosed() {
        return getResult().isClosed();
    }

    @Override
    @RecentlyNonNull
    public Iterator<T> iterator() {
        return getResult().iterator();
    }

    @Override
    @RecentlyNonNull
    public Iterator<T> singleRowIterator() {
        return getResult().singleRowIterator();
    }

    @Override
    public void release() {
        getResult().release();
    }

    /**
     * Leaves the held buffer null; every forwarding method then throws NullPointerException until
     * setResult has been called.
     */
    @Keep
    public DataBufferWrapper() {

    }

    /**
     * The buffer passed here is the one that every later DataBuffer call reads from and closes.
     */
    @Keep
    public DataBufferWrapper(@RecentlyNonNull R dataBuffer) {
        super(dataBuffer);
    }

}
