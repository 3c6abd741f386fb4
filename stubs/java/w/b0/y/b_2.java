// Stand-in: androidx.room.migration.Migration under its R8 name (a = migrate, on the database as w.e0.a.b_2).
package w.b0.y;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(w.e0.a.b_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new w.e0.a.b_2(database));
    }
}
