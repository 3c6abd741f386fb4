// Stand-in: androidx.sqlite.db.SupportSQLiteDatabase under its R8 name (G = execSQL); holds the real database.
package w.e0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase value;

    public b_2(SupportSQLiteDatabase value) {
        this.value = value;
    }

    public void G(String sql) {
        value.execSQL(sql);
    }
}
