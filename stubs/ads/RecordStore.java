// Stand-in for a Google Mobile Ads internal.
package ads;

import android.database.sqlite.SQLiteDatabase;

public class RecordStore {
    public static void insertRecord(SQLiteDatabase p0, long p1, byte[] p2) {
    }

    public static void updateState(SQLiteDatabase p0, boolean p1, boolean p2) {
    }
}
