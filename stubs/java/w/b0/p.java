// Stand-in: androidx.room.RoomDatabase under its R8 name.
package w.b0;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.List;

public abstract class p extends RoomDatabase {
    /** Stand-in: RoomDatabase.Builder under its R8 name (its constructor is not public); holds the real builder. */
    public static final class a<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> value;
        /** mCallbacks */
        public List<RoomDatabase.Callback> d;

        public a(RoomDatabase.Builder<T> value) {
            this.value = value;
        }

        /** addMigrations(migrations) */
        public a<T> a(Migration... migrations) {
            value.addMigrations(migrations);
            return this;
        }

        /** build() */
        public T b() {
            // Each call re-adds d's callbacks, so a second build registers them twice, unlike
            // Room's builder.
            if (d != null) {
                for (RoomDatabase.Callback callback : d) {
                    value.addCallback(callback);
                }
            }
            return value.build();
        }
    }
}
