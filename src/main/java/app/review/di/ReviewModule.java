/*
 * Builds review_module by running ReviewModuleDefinition against a module object, which adds seven
 * definitions in order: UserRepository, DownloadStore, ResponseMapper, a
 * "UserIdProvider"-qualified c0.x.b.a, two SharedPreferences entries told apart only by the
 * qualifiers "UserSettingsPreferences" and "AppReviewPreferences", and ReviewTracker. Each
 * definition pairs a class key and an optional qualifier with a factory object and a kind. The
 * factories resolve their own dependencies from the scope when invoked. The factory names do not
 * match what they build: ReviewPresenterFactory returns UserRepositoryImpl,
 * UserSettingsPrefsFactory returns UserSettingsRepositoryImpl, and ReviewRepositoryFactory returns
 * DefaultResponseMapper.
 */
package app.review.di;

import android.content.SharedPreferences;

import c0.p;
import c0.x.b.l;
import app.collections.j;
import app.collections.u;

import app.data.user.mapper.ResponseMapper;
import app.data.user.repository.UserRepository;
import app.data.user.repository.DownloadStore;
import app.review.ReviewTracker;
import app.review.ViewUtils;

import unnamed.PrefsFactory;

public final class ReviewModule {
    /**
     * The module is created once, when the class is initialised, and holds whatever
     * ReviewModuleDefinition added.
     */
    public static final s.b.c.j.a review_module = ViewUtils.module(false, false, ReviewModuleDefinition.INSTANCE, 3);

    /** Registers the user, settings and review definitions in the module. */
    public static final class ReviewModuleDefinition extends j implements l {
        public static final ReviewModuleDefinition INSTANCE = new ReviewModuleDefinition();

        @Override
        public Object invoke(Object o) {
            s.b.c.j.a module = (s.b.c.j.a) o;
            // Shared by every definition below, so none of them declares secondary types.
            c0.r.i emptyList = c0.r.i.b;
            // Every definition uses this kind except ResponseMapper, which is registered with
            // Factory.
            s.b.c.f.b_2 single = s.b.c.f.b_2.Single;

            ReviewPresenterFactory userRepositoryFactory = ReviewPresenterFactory.INSTANCE;
            s.b.c.f.c userRepositoryOptions = module.a(false, false);
            s.b.c.l.a userRepositoryScope = module.a;
            // Built by ReviewPresenterFactory, which needs ResponseMapper and four other
            // unqualified types resolvable from the scope.
            s.b.c.f.a userRepository = new s.b.c.f.a<>(userRepositoryScope, u.a(UserRepository.class), null,
                    userRepositoryFactory, single, emptyList, userRepositoryOptions, null, 128);
            ViewUtils.addDefinition(module.d, userRepository);

            UserSettingsPrefsFactory userSettingsFactory = UserSettingsPrefsFactory.INSTANCE;
            s.b.c.f.c userSettingsOptions = module.a(false, false);
            s.b.c.l.a userSettingsScope = module.a;
            // The DownloadStore key is served by UserSettingsPrefsFactory, so lookups of
            // DownloadStore receive a UserSettingsRepositoryImpl.
            s.b.c.f.a userSettings = new s.b.c.f.a<>(userSettingsScope, u.a(DownloadStore.class), null,
                    userSettingsFactory, single, emptyList, userSettingsOptions, null, 128);
            ViewUtils.addDefinition(module.d, userSettings);

            ReviewRepositoryFactory responseMapperFactory = ReviewRepositoryFactory.INSTANCE;
            s.b.c.f.c responseMapperOptions = module.a(false, false);
            s.b.c.l.a responseMapperScope = module.a;
            // The only definition with the Factory kind rather than Single.
            s.b.c.f.a responseMapper = new s.b.c.f.a<>(responseMapperScope, u.a(ResponseMapper.class), null,
                    responseMapperFactory, s.b.c.f.b_2.Factory, emptyList, responseMapperOptions, null, 128);
            ViewUtils.addDefinition(module.d, responseMapper);

            s.b.c.l.b_2 userIdQualifier = ViewUtils.named("UserIdProvider");
            UserIdProviderFactory userIdFactory = UserIdProviderFactory.INSTANCE;
            s.b.c.f.c userIdOptions = module.a(false, false);
            s.b.c.l.a userIdScope = module.a;
            // Registered under the c0.x.b.a type with a qualifier; UserIdProviderFactory returns a
            // UserIdProvider, which implements that type.
            s.b.c.f.a userId = new s.b.c.f.a<>(userIdScope, u.a(c0.x.b.a.class), userIdQualifier,
                    userIdFactory, single, emptyList, userIdOptions, null, 128);
            ViewUtils.addDefinition(module.d, userId);

            s.b.c.l.b_2 userSettingsPrefsQualifier = ViewUtils.named("UserSettingsPreferences");
            PrefsFactory userSettingsPrefsFactory = PrefsFactory.USER_SETTINGS_PREFS;
            s.b.c.f.c userSettingsPrefsOptions = module.a(false, false);
            s.b.c.l.a userSettingsPrefsScope = module.a;
            // This qualifier string must match the one UserSettingsPrefsFactory looks up, or its
            // lookup will not find this entry.
            s.b.c.f.a userSettingsPrefs = new s.b.c.f.a<>(userSettingsPrefsScope, u.a(SharedPreferences.class),
                    userSettingsPrefsQualifier, userSettingsPrefsFactory, single, emptyList, userSettingsPrefsOptions,
                    null, 128);
            ViewUtils.addDefinition(module.d, userSettingsPrefs);

            s.b.c.l.b_2 appReviewPrefsQualifier = ViewUtils.named("AppReviewPreferences");
            PrefsFactory appReviewPrefsFactory = PrefsFactory.APP_REVIEW_PREFS;
            s.b.c.f.c appReviewPrefsOptions = module.a(false, false);
            s.b.c.l.a appReviewPrefsScope = module.a;
            // Same class key as the entry above, so the qualifier is the only thing keeping the
            // two preference files apart; ReviewTrackerFactory looks up this exact string.
            s.b.c.f.a appReviewPrefs = new s.b.c.f.a<>(appReviewPrefsScope, u.a(SharedPreferences.class),
                    appReviewPrefsQualifier, appReviewPrefsFactory, single, emptyList, appReviewPrefsOptions,
                    null, 128);
            ViewUtils.addDefinition(module.d, appReviewPrefs);

            ReviewTrackerFactory reviewTrackerFactory = ReviewTrackerFactory.INSTANCE;
            s.b.c.f.c reviewTrackerOptions = module.a(false, false);
            s.b.c.l.a reviewTrackerScope = module.a;
            // Unqualified, so callers resolve the tracker by the ReviewTracker type alone.
            s.b.c.f.a reviewTracker = new s.b.c.f.a<>(reviewTrackerScope, u.a(ReviewTracker.class), null,
                    reviewTrackerFactory, single, emptyList, reviewTrackerOptions, null, 128);
            ViewUtils.addDefinition(module.d, reviewTracker);
            return p.a;
        }

        public ReviewModuleDefinition() {
            super(1);
        }
    }
}
