package app.measurement.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side's queue (google_app_measurement_local.db): events, user properties and
 * conditional user properties are kept here, parcelled, until the service manager hands them to
 * the service (sendPendingEvents reads them back in order and removes them).
 */
public final class LocalEventStore extends InitializableManager {
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_USER_PROPERTY = 1;
    private static final int TYPE_CONDITIONAL_PROPERTY = 2;
    private final SQLiteOpenHelper helper;

    public LocalEventStore(AppContextHolder delegate) {
        super(delegate);
        this.helper = new SQLiteOpenHelper(delegate.getContext(), "google_app_measurement_local.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS messages (type INTEGER NOT NULL, entry BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public final boolean insertEvent(zzas event) {
        return insert(TYPE_EVENT, event);
    }

    public final boolean insertUserProperty(zzkq property) {
        return insert(TYPE_USER_PROPERTY, property);
    }

    public final boolean insertConditionalProperty(zzaa property) {
        return insert(TYPE_CONDITIONAL_PROPERTY, property);
    }

    private boolean insert(int type, AbstractSafeParcelable entry) {
        Parcel parcel = Parcel.obtain();
        try {
            entry.writeToParcel(parcel, 0);
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("entry", parcel.marshall());
            return this.helper.getWritableDatabase().insert("messages", null, values) != -1L;
        } catch (SQLiteException e) {
            getLogger().error().logWith("Error writing entry to local database", e);
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /** Reads and removes up to max entries, oldest first. */
    @WorkerThread
    public final List<AbstractSafeParcelable> loadEvents(int max) {
        List<AbstractSafeParcelable> entries = new ArrayList<>();
        SQLiteDatabase db = this.helper.getWritableDatabase();
        long lastRowId = -1L;
        try (Cursor c = db.query("messages", new String[]{"rowid", "type", "entry"}, null, null, null, null, "rowid asc", Integer.toString(max))) {
            while (c.moveToNext()) {
                lastRowId = c.getLong(0);
                Parcelable.Creator<? extends AbstractSafeParcelable> creator = c.getInt(1) == TYPE_EVENT ? zzas.CREATOR
                        : c.getInt(1) == TYPE_USER_PROPERTY ? zzkq.CREATOR : zzaa.CREATOR;
                byte[] bytes = c.getBlob(2);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    entries.add(creator.createFromParcel(parcel));
                } catch (RuntimeException e) {
                    getLogger().error().log("Failed to load entry from local database");
                } finally {
                    parcel.recycle();
                }
            }
        }
        if (lastRowId != -1L) {
            db.delete("messages", "rowid <= ?", new String[]{Long.toString(lastRowId)});
        }
        return entries;
    }

    public final void resetDatabase() {
        this.helper.getWritableDatabase().delete("messages", null, null);
    }
}
