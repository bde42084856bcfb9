package app.ads.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline buffered-ping database: pings of offline ads wait here (one row per SessionInfo)
 * until they are sent through a Token or dropped. The state column holds SessionInfo.version:
 * rows in state 2 go out at the next buffer cleanup, other rows only when their query's
 * notification is clicked while online. Every operation runs on the executor through post.
 */
public final class EventQueue extends SQLiteOpenHelper {
    private static final String TABLE = "offline_buffered_pings";

    private final ListeningExecutor executor;

    public EventQueue(Context context, ListeningExecutor executor) {
        super(context, "offline_buffered_pings.db", null, 1);
        this.executor = executor;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, query_id TEXT, url TEXT, state INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_buffered_pings");
        onCreate(db);
    }

    /** Runs the function on the writable database, on the executor; failures are logged. */
    public final void post(ThrowingFunction function) {
        Futures.addCallback(this.executor.submitCallable(this::getWritableDatabase), new DbCallbackHandler(this, function), this.executor);
    }

    public final void write(SessionInfo info) {
        post(new DatabaseOperation(this, info));
    }

    public final void write(SessionInfo info, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("timestamp", info.timestamp);
        values.put("query_id", info.name);
        values.put("url", info.value);
        values.put("state", info.version);
        db.insert(TABLE, null, values);
    }

    /** Drops the query's pings unsent. */
    public final void removeRequest(String queryId) {
        post(new SQLiteTableFunction(this, queryId));
    }

    /** No notification will be shown for the query: its pings go out at the next cleanup. */
    public final void writeUrl(String queryId) {
        post(db -> {
            ContentValues values = new ContentValues();
            values.put("state", 2);
            ((SQLiteDatabase) db).update(TABLE, values, "query_id = ?", new String[]{queryId});
            return null;
        });
    }

    /** Sends the query's pings through the token and drops them. */
    public final void delete(SQLiteDatabase db, Token token, String queryId) {
        sendAndDelete(db, token, "query_id = ?", new String[]{queryId});
    }

    public static void deleteByQueryId(SQLiteDatabase db, String queryId) {
        db.delete(TABLE, "query_id = ?", new String[]{queryId});
    }

    /** The buffer cleanup: sends the pings in state 2 and drops them. */
    public static void writeToken(Token token, SQLiteDatabase db) {
        sendAndDelete(db, token, "state = ?", new String[]{"2"});
    }

    private static void sendAndDelete(SQLiteDatabase db, Token token, String where, String[] args) {
        try (Cursor cursor = db.query(TABLE, new String[]{"url"}, where, args, null, null, "timestamp")) {
            while (cursor.moveToNext()) {
                token.sendPing(cursor.getString(0));
            }
        }
        db.delete(TABLE, where, args);
    }
}
