/*
 * Constructs an UpcomingShowsMapperImpl from a ContentMapper and a PlayerStreamResponseMapper,
 * both requested from the receiver. The receiver label "$this$factory" marks this as a factory
 * definition rather than a viewModel or single one.
 */
package app.di.modules;

import app.home.mapper.ContentMapper;
import app.response.mapper.UpcomingShowsMapperImpl;
import player.stream.mapping.PlayerStreamResponseMapper;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackRepositoryFactory extends Lambda implements Function2 {
    public static final PlaybackRepositoryFactory INSTANCE = new PlaybackRepositoryFactory();

    public PlaybackRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // ContentMapper is requested first and passed first; PlayerStreamResponseMapper fills the
        // second constructor slot.
        return new UpcomingShowsMapperImpl((ContentMapper) scope.a(Reflection.a(ContentMapper.class), null, null), (PlayerStreamResponseMapper) scope.a(Reflection.a(PlayerStreamResponseMapper.class), null, null));
    }
}
