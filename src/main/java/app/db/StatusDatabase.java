/*
 * Keeps the app's statuses in SQLite through one shared helper. The first writable open runs
 * onCreate, which builds both tables and fills Status from the bundled seed file. Every query
 * reads through the database field, so open() must come before a batch of calls and close() after
 * it. The query helpers turn each row into a StatusItem from its first two selected columns, and
 * each public method is a single statement over one table.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.model.StatusItem;
import labs.onyx.marathistatuscollection.R;

/**
 * The status store: table Status(id, text, category, bookmark) seeded from res/raw/statuses.tsv,
 * and table OwnCreation(id, text) for the user's own statuses. One instance per process; callers
 * open() before and close() after their queries.
 */
public final class StatusDatabase extends SQLiteOpenHelper {
    /**
     * Shared helper; getInstance replaces it only when the application context differs.
     */
    private static StatusDatabase instance;
    private final Context context;
    public SQLiteDatabase database;

    private StatusDatabase(Context context) {
        // File statuses.db at schema version 1; SQLiteOpenHelper calls onCreate when that file
        // does not yet exist.
        super(context, "statuses.db", null, 1);
        this.context = context;
    }

    public static synchronized StatusDatabase getInstance(Context context) {
        // Both sides of this check are application contexts, so the helper never holds on to an
        // activity.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new StatusDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Status (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, category INTEGER NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE OwnCreation (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
        // Seed lines are "category<TAB>text", with \n written out where a status breaks a line.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.statuses), StandardCharsets.UTF_8))) {
            String line;
            // Example: the line "3<TAB>Good\nday" inserts category 3 with its text split over two
            // lines; a line with no tab is skipped, and a non-numeric category throws
            // NumberFormatException out of onCreate.
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab < 0) continue;
                ContentValues values = new ContentValues();
                values.put("category", Integer.parseInt(line.substring(0, tab)));
                values.put("text", line.substring(tab + 1).replace("\\n", "\n"));
                db.insert("Status", null, values);
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot declare IOException, so the open that
            // triggered onCreate fails.
            throw new IllegalStateException("Status seed unreadable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // Every query method reads this field, so calling one before open() or after close() hits
        // a null database.
        database = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        super.close();
        database = null;
    }

    private ArrayList<StatusItem> query(String sql, String... args) {
        ArrayList<StatusItem> items = new ArrayList<>();
        // The cursor closes with the try; column 0 must be the id and column 1 the text, so every
        // SQL string here selects id, text in that order.
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new StatusItem(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return items;
    }

    private StatusItem first(String sql, String... args) {
        ArrayList<StatusItem> items = query(sql, args);
        // Null when no row matches, for example an unknown id or an empty category.
        return items.isEmpty() ? null : items.get(0);
    }

    /** The daily status: a random love status (category 1). */
    public StatusItem getDailyStatus() {
        return first("SELECT id, text FROM Status WHERE category = ? ORDER BY RANDOM() LIMIT 1", "1");
    }

    public StatusItem getRandomStatus() {
        return first("SELECT id, text FROM Status ORDER BY RANDOM() LIMIT 1");
    }

    public StatusItem getStatus(int id) {
        return first("SELECT id, text FROM Status WHERE id = ?", String.valueOf(id));
    }

    public ArrayList<StatusItem> getStatusesByCategory(int category) {
        return query("SELECT id, text FROM Status WHERE category = ? ORDER BY id", String.valueOf(category));
    }

    public ArrayList<StatusItem> searchStatuses(String word) {
        // instr matches the word as a literal, case-sensitive substring anywhere in the text; as a
        // bound argument, characters like % are not wildcards.
        return query("SELECT id, text FROM Status WHERE instr(text, ?) > 0 ORDER BY id", word);
    }

    public ArrayList<StatusItem> getFavourites() {
        return query("SELECT id, text FROM Status WHERE bookmark > 0 ORDER BY id");
    }

    public boolean isFavourite(int id) {
        // False both for an unknown id and for a row whose bookmark is 0.
        return first("SELECT id, text FROM Status WHERE id = ? AND bookmark > 0", String.valueOf(id)) != null;
    }

    public void addFavourite(int id) {
        // Repeating it keeps bookmark at 1; an id with no row changes nothing.
        database.execSQL("UPDATE Status SET bookmark = 1 WHERE id = ?", new Object[]{id});
    }

    public ArrayList<StatusItem> getOwnCreations() {
        return query("SELECT id, text FROM OwnCreation ORDER BY id");
    }

    public void addOwnCreation(String text) {
        database.execSQL("INSERT INTO OwnCreation (text) VALUES (?)", new Object[]{text});
    }

    public void deleteOwnCreation(int id) {
        database.execSQL("DELETE FROM OwnCreation WHERE id = ?", new Object[]{id});
    }
}
