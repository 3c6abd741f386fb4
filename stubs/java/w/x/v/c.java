// Stand-in: R8-merged static host in androidx.navigation.ui holding Room's Room.databaseBuilder (g),
// CursorUtil.getColumnIndex/getColumnIndexOrThrow (h, i) and RoomDatabaseKt.withTransaction (u).
package w.x.v;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class c {
    public static <T extends RoomDatabase> w.b0.p.a<T> g(Context context, Class<T> klass, String name) {
        return new w.b0.p.a<>(Room.databaseBuilder(context, klass, name));
    }

    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <R> Object u(RoomDatabase db, Function1 block, Continuation<? super R> continuation) {
        // The decompiled blocks cast the continuation they get to c0.u.d: hand them Room's as one.
        Function1<Continuation<?>, Object> inTransaction = cont -> block.invoke(c0.u.d.of(cont));
        return RoomDatabaseKt.withTransaction(db, (Function1) inTransaction, continuation);
    }
}
