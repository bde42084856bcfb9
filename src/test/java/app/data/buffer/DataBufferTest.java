package app.data.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBufferTest {
    private static DataHolder holder(String... names) {
        DataHolder.Builder builder = DataHolder.builder(new String[] {"name", "size"});
        for (String name : names) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("size", name.length() + 0.5);
            builder.withRow(values);
        }
        return builder.build(0);
    }

    private static AbstractDataBuffer<DataRow> rows(DataHolder holder) {
        return new AbstractDataBuffer<DataRow>(holder) {
            @Override
            public DataRow get(int position) {
                return new DataRow(holder, position);
            }
        };
    }

    @Test
    public void rowsReadBackThroughTheBuffer() {
        AbstractDataBuffer<DataRow> buffer = rows(holder("a", "bbb"));
        List<String> read = new ArrayList<>();
        for (DataRow row : buffer) {
            read.add(row.getString("name") + ":" + row.getDouble("size") + ":" + row.getFloat("size"));
        }
        assertEquals(List.of("a:1.5:1.5", "bbb:3.5:3.5"), read);
        buffer.release();
        assertTrue(buffer.isClosed());
        assertFalse(buffer.get(0).isOpen());
    }

    @Test
    public void singleRowIteratorMovesOneRow() {
        Iterator<DataRow> it = rows(holder("x", "y", "z")).singleRowIterator();
        DataRow first = it.next();
        assertEquals("x", first.getString("name"));
        assertSame(first, it.next());
        assertEquals("y", first.getString("name"));
        it.next();
        assertFalse(it.hasNext());
    }

    @Test
    public void parcelableBufferUnparcelsEachRow() {
        DataHolder.Builder builder = ParcelableDataBuffer.createBuilder();
        ParcelableDataBuffer.putParcelable(builder, new Scope("profile"));
        ParcelableDataBuffer.putParcelable(builder, new Scope("email"));
        ParcelableDataBuffer<Scope> buffer = new ParcelableDataBuffer<>(builder.build(0), Scope.CREATOR);
        assertEquals("email", buffer.get(1).getScopeUri());
    }

    @Test
    public void aNullHolderIsAnEmptyClosedBuffer() {
        AbstractDataBuffer<DataRow> buffer = rows(null);
        assertEquals(0, buffer.getCount());
        assertTrue(buffer.isClosed());
        assertFalse(buffer.iterator().hasNext());
    }
}
