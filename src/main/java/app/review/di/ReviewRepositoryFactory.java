/*
 * Creates a new DefaultResponseMapper from the Android context in the scope. ReviewModule
 * registers it under ResponseMapper with the Factory kind; the second argument is ignored.
 */
package app.review.di;

import c0.x.b.p;
import app.collections.j;

import app.data.user.mapper.DefaultResponseMapper;
import app.review.ViewUtils;

public final class ReviewRepositoryFactory extends j implements p {
    public static final ReviewRepositoryFactory INSTANCE = new ReviewRepositoryFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        return new DefaultResponseMapper(ViewUtils.androidContext(scope));
    }

    public ReviewRepositoryFactory() {
        super(2);
    }
}
