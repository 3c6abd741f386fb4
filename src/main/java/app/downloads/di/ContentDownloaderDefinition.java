/*
 * Factory lambda for the downloads module. Each call builds a new DbDownloadMapper from the
 * ContentMapper resolved in the calling scope, and the parameters are only null-checked.
 */
package app.downloads.di;

import app.home.mapper.ContentMapper;
import app.download.mapper.DbDownloadMapper;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class ContentDownloaderDefinition extends j implements p {
    public static final ContentDownloaderDefinition INSTANCE = new ContentDownloaderDefinition();

    public ContentDownloaderDefinition() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object receiver, Object argument) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        s.b.c.k.a parameters = (s.b.c.k.a) argument;
        i.e(scope, "$this$factory");
        i.e(parameters, "it");
        // ModuleDefinitions registers this under ContentDownloadMapper, so requests for that type
        // receive a DbDownloadMapper.
        return new DbDownloadMapper((ContentMapper) scope.a(u.a(ContentMapper.class), null, null));
    }
}
