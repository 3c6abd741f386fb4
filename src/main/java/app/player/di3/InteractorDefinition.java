/*
 * Creates the StreamsRepositoryImpl that PlayerModule binds to PlayerStreamLoader as a Single
 * entry.
 */
package app.player.di3;

import app.network.annotation.ApiService;
import player.stream.mapping.PlayerStreamResponseMapper;
import app.streams.model.repository.StreamsRepositoryImpl;
import net.zenvatra.novaplus.streams.protection.PlayerStreamProtection;

public final class InteractorDefinition extends c0.x.c.j implements c0.x.b.p<s.b.c.n.a, s.b.c.k.a, StreamsRepositoryImpl> {
    public static final InteractorDefinition INSTANCE = new InteractorDefinition();

    public InteractorDefinition() {
        super(2);
    }

    @Override
    public StreamsRepositoryImpl invoke(s.b.c.n.a scope, s.b.c.k.a parameters) {
        s.b.c.n.a receiver = scope;
        c0.x.c.i.e(receiver, "$this$single");
        c0.x.c.i.e(parameters, "it");
        // The repository is wired from three scope lookups. They are the ApiService, the
        // PlayerStreamResponseMapper built by GatewayDefinition and the PlayerStreamProtection
        // built by RepositoryDefinition, and PlayerModule registers the last two alongside this
        // entry.
        return new StreamsRepositoryImpl((ApiService) receiver.a(c0.x.c.u.a(ApiService.class), null, null), (PlayerStreamResponseMapper) receiver.a(c0.x.c.u.a(PlayerStreamResponseMapper.class), null, null), (PlayerStreamProtection) receiver.a(c0.x.c.u.a(PlayerStreamProtection.class), null, null));
    }
}
