/*
 * Each constant builds a new mapper on every invocation. It first looks up the x.k.a.g0_2 instance
 * in the scope and reads its moshi field.
 */
package unnamed;

import app.network.ErrorMapper;
import app.network.errors.LegacyTelekomErrorMapper;
import app.network.errors.NovaErrorMapper;
import app.network.errors.TelekomErrorMapper;
import app.collections.u;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;

/**
 * Koin definitions of the three ErrorMappers: the app API's (unnamed), the Telekom and the Orange
 * sign-in's. Each reads the shared Moshi.
 */
public enum FactoryDefinitions implements Function2<Object, Object, ErrorMapper> {
    DEFAULT,
    TELEKOM,
    ORANGE;

    @Override
    public ErrorMapper invoke(Object scope, Object parameters) {
        Moshi moshi = ((x.k.a.g0_2) ((s.b.c.n.a) scope).a(u.a(x.k.a.g0_2.class), null, null)).moshi;
        switch (this) {
            case TELEKOM:
                return new TelekomErrorMapper(moshi);
            case ORANGE:
                return new LegacyTelekomErrorMapper(moshi);
            // DEFAULT reaches NovaErrorMapper through this branch. The enum has exactly three
            // constants, so the switch needs no separate error case.
            default:
                return new NovaErrorMapper(moshi);
        }
    }
}
