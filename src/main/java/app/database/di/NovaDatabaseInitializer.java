/*
 * Builds the database named "NovaDatabase" from the context that ViewUtils.c takes from the first
 * argument, attaches a DatabaseCallback made with that argument's scope, adds six migration
 * objects from DatabaseMigrations, and runs a trivial query on the result before returning it.
 */
package app.database.di;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.database.DatabaseMigrations;
import app.review.ViewUtils;

import java.util.ArrayList;

import net.zenvatra.novaplus.database.NovaDatabase;

public final class NovaDatabaseInitializer extends j implements p<s.b.c.n.a, s.b.c.k.a, NovaDatabase> {
    public static final NovaDatabaseInitializer INSTANCE = new NovaDatabaseInitializer();

    public NovaDatabaseInitializer() {
        super(2);
    }

    @Override
    public final NovaDatabase invoke(s.b.c.n.a single, s.b.c.k.a it) {
        i.e(single, "$this$single");
        i.e(it, "it");
        w.b0.p.a builder = w.x.v.c.g(ViewUtils.c(single), NovaDatabase.class, "NovaDatabase");
        // Field d can still be null on a new builder, so the list is created before the callback
        // is appended.
        if (builder.d == null) {
            builder.d = new ArrayList<>();
        }
        builder.d.add(new DatabaseCallback(single.scope));
        // Migrations are passed in ascending order from migration1To2 to migration6To7; a new one
        // goes at the end of this call.
        builder.a(DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3, DatabaseMigrations.migration3To4, DatabaseMigrations.migration4To5, DatabaseMigrations.migration5To6, DatabaseMigrations.migration6To7);
        NovaDatabase build = (NovaDatabase) builder.b();
        // SELECT 1 reads no data; it makes the new instance run a query before it is returned.
        build.query("SELECT 1", null);
        return build;
    }
}
