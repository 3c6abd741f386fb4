/*
 * Creates the Storage that is registered as StorageApi, passing it the Android context that
 * ViewUtils.androidContext takes from the resolving scope. It ignores the request parameters.
 */
package app.di;

import app.review.ViewUtils;
import app.services.Storage;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

public final class StorageDefinition extends j implements p {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$single");
        i.e(definitionParameters, "it");
        return new Storage(ViewUtils.androidContext(scope));
    }
}
