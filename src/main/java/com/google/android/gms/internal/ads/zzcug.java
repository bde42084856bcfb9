package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline signal database: stored signal reports (OfflineSignalWriter inserts them) and the
 * request counters it bumps, which start at 0.
 */
public final class zzcug extends SQLiteOpenHelper {
    private static final String[] STATISTICS = {"total_requests", "failed_requests"};

    public zzcug(Context context) {
        super(context, "offline_signals.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY KEY, value INTEGER NOT NULL)");
        for (String statistic : STATISTICS) {
            db.execSQL("INSERT INTO offline_signal_statistics (statistic_name, value) VALUES (?, 0)", new Object[]{statistic});
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(db);
    }
}
