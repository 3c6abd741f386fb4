// Stand-in: androidx.room.RoomSQLiteQuery under its R8 name; holds the pooled real query and is a SupportSQLiteQuery.
package w.b0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class t implements SupportSQLiteQuery {
    public final RoomSQLiteQuery value;

    public t(RoomSQLiteQuery value) {
        this.value = value;
    }

    /** acquire(query, argumentCount) */
    public static t c(String query, int argumentCount) {
        return new t(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** release() */
    public void e() {
        value.release();
    }

    /** bindNull(index) */
    public void w(int index) {
        value.bindNull(index);
    }

    /** bindString(index, value) */
    public void d(int index, String text) {
        value.bindString(index, text);
    }

    /** bindLong(index, value) */
    public void l(int index, long number) {
        value.bindLong(index, number);
    }

    @Override
    public String getSql() {
        return value.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        value.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return value.getArgCount();
    }
}
