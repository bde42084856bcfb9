/*
 * Builds a DataHolder that has the given columns and accepts no rows: both row-adding overrides
 * throw UnsupportedOperationException.
 */
package app.data.buffer;

import android.content.ContentValues;

import com.google.android.gms.common.data.DataHolder;

import java.util.HashMap;

public final class EmptyDataBuilder extends DataHolder.Builder {
    public EmptyDataBuilder(String[] strArr, String str) {
        super(strArr, null, null);
    }

    @Override
    public final DataHolder.Builder withRow(ContentValues contentValues) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    @Override
    public final DataHolder.Builder OooO0Oo(HashMap<String, Object> hashMap) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }
}
