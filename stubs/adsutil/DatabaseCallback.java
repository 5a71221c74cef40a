// Stand-in for the ad SDK's database task callback: given the open database and the task's argument.
package adsutil;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    void a(SQLiteDatabase database, String argument);
}
