// Stand-in: androidx.sqlite.db.SupportSQLiteStatement under its R8 name (w = bindNull, d = bindString,
// l = bindLong, H = executeUpdateDelete); holds the real statement and is one.
package w.e0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public final class f implements SupportSQLiteStatement {
    public final SupportSQLiteStatement value;

    public f(SupportSQLiteStatement value) {
        this.value = value;
    }

    public void w(int index) {
        value.bindNull(index);
    }

    public void d(int index, String text) {
        value.bindString(index, text);
    }

    public void l(int index, long number) {
        value.bindLong(index, number);
    }

    public int H() {
        return value.executeUpdateDelete();
    }

    @Override public void execute() { value.execute(); }
    @Override public int executeUpdateDelete() { return value.executeUpdateDelete(); }
    @Override public long executeInsert() { return value.executeInsert(); }
    @Override public long simpleQueryForLong() { return value.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return value.simpleQueryForString(); }
    @Override public void bindNull(int index) { value.bindNull(index); }
    @Override public void bindLong(int index, long number) { value.bindLong(index, number); }
    @Override public void bindDouble(int index, double number) { value.bindDouble(index, number); }
    @Override public void bindString(int index, String text) { value.bindString(index, text); }
    @Override public void bindBlob(int index, byte[] bytes) { value.bindBlob(index, bytes); }
    @Override public void clearBindings() { value.clearBindings(); }
    @Override public void close() throws IOException { value.close(); }
}
