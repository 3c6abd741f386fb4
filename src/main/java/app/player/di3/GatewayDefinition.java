/*
 * Creates a DefaultPlayerStreamMapper for the PlayerStreamResponseMapper entry in PlayerModule, so
 * the stream repository receives this mapper.
 */
package app.player.di3;

import app.home.mapper.ApiClient;
import app.home.mapper.ApiSession;
import app.home.mapper.ContentMapper;
import player.stream.mapping.DefaultPlayerStreamMapper;

public final class GatewayDefinition extends c0.x.c.j implements c0.x.b.p<s.b.c.n.a, s.b.c.k.a, DefaultPlayerStreamMapper> {
    public static final GatewayDefinition INSTANCE = new GatewayDefinition();

    public GatewayDefinition() {
        super(2);
    }

    @Override
    public DefaultPlayerStreamMapper invoke(s.b.c.n.a scope, s.b.c.k.a parameters) {
        s.b.c.n.a receiver = scope;
        c0.x.c.i.e(receiver, "$this$factory");
        c0.x.c.i.e(parameters, "it");
        // Each constructor argument comes from the scope: the code requests the ApiClient,
        // ContentMapper and ApiSession classes, each with two null arguments, then casts the
        // result. The argument order must match the DefaultPlayerStreamMapper constructor.
        return new DefaultPlayerStreamMapper((ApiClient) receiver.a(c0.x.c.u.a(ApiClient.class), null, null), (ContentMapper) receiver.a(c0.x.c.u.a(ContentMapper.class), null, null), (ApiSession) receiver.a(c0.x.c.u.a(ApiSession.class), null, null));
    }
}
