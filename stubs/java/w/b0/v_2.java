// Stand-in: androidx.room.SharedSQLiteStatement under its R8 name; acquire() hands out the statement as w.e0.a.f.
package w.b0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import w.e0.a.f;

public abstract class v_2 extends SharedSQLiteStatement {
    public v_2(RoomDatabase database) {
        super(database);
    }

    @Override
    public f acquire() {
        return new f(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof f ? ((f) statement).value : statement);
    }
}
