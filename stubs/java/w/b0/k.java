// Stand-in: androidx.room.EntityInsertionAdapter under its R8 name; the generated bind sees the statement as w.e0.a.f.
package w.b0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import w.e0.a.f;

public abstract class k<T> extends EntityInsertionAdapter<T> {
    public k(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(f statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new f(statement), entity);
    }
}
