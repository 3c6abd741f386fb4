/*
 * Builds the PlayerStreamProtection that PlayerModule binds as a Single entry and that
 * StreamsRepositoryImpl receives.
 */
package app.player.di3;

import app.network.annotation.ApiService;
import app.player.Salts;
import net.zenvatra.novaplus.streams.protection.PlayerStreamProtection;

import java.util.List;

public final class RepositoryDefinition extends c0.x.c.j implements c0.x.b.p<s.b.c.n.a, s.b.c.k.a, PlayerStreamProtection> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public PlayerStreamProtection invoke(s.b.c.n.a scope, s.b.c.k.a parameters) {
        s.b.c.n.a receiver = scope;
        c0.x.c.i.e(receiver, "$this$single");
        c0.x.c.i.e(parameters, "it");
        // The List<String> passed to the constructor is produced from Salts.SALTS, so changing
        // that array changes what the protection receives, together with the ApiService from the
        // scope.
        List<String> salts = x.l.a.n.a.c.H1(Salts.SALTS);
        ApiService apiService = (ApiService) receiver.a(c0.x.c.u.a(ApiService.class), null, null);
        return new PlayerStreamProtection(salts, apiService);
    }
}
