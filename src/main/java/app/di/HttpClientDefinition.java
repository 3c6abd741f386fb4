/*
 * Produces the value registered under the name AppCoroutineScope. It passes
 * CollectionUtils.createJob(null, 1) to CollectionUtils.createScope and reads nothing from the
 * scope or its parameters, so despite its name it builds no HTTP client.
 */
package app.di;

import app.nova.fade.CollectionUtils;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

public final class HttpClientDefinition extends j implements p {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$single");
        i.e(definitionParameters, "it");
        return CollectionUtils.createScope(CollectionUtils.createJob(null, 1));
    }
}
