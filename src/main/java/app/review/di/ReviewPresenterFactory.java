/*
 * Despite its name, builds the UserRepositoryImpl that ReviewModule registers under
 * UserRepository. It resolves ApiService, UserDao, ResponseMapper, DownloadRepository and
 * TopicSubscriber, all unqualified, from the scope passed as the first argument, and ignores the
 * second argument.
 */
package app.review.di;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import app.data.user.mapper.ResponseMapper;
import app.data.user.repository.UserRepositoryImpl;
import app.database.dao.UserDao;
import app.download.repository.DownloadRepository;
import app.messaging.TopicSubscriber;
import app.network.annotation.ApiService;

public final class ReviewPresenterFactory extends j implements p {
    public static final ReviewPresenterFactory INSTANCE = new ReviewPresenterFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        // Each argument is passed in constructor order, so a new dependency needs both a lookup
        // here and a matching definition in some loaded module.
        return new UserRepositoryImpl((ApiService) scope.a(u.a(ApiService.class), null, null),
                (UserDao) scope.a(u.a(UserDao.class), null, null),
                (ResponseMapper) scope.a(u.a(ResponseMapper.class), null, null),
                (DownloadRepository) scope.a(u.a(DownloadRepository.class), null, null),
                (TopicSubscriber) scope.a(u.a(TopicSubscriber.class), null, null));
    }

    public ReviewPresenterFactory() {
        super(2);
    }
}
