/*
 * Host activity for the main screens. onCreate sets up the MainNavigationUi layout, finds or
 * creates a NavHostFragment for the main navigation graph and ties the bottom navigation to its
 * NavController. On a fresh start it also routes an optional "deeplink" extra to a destination, an
 * activity or a router. Each collaborator sits in a Lazy field built from a provider class that
 * queries ViewUtils.getKoin, and is read through getValue only on the path that uses it. The cast
 * at each getValue shows the type that field holds.
 */
package net.zenvatra.novaplus.main.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.activity.BaseActivity;
import app.config.FeatureFlags;
import app.consent.form.ConsentFormLoader;
import app.download.ContentKind;
import app.download.LiveChannel;
import app.download.PlanType;
import app.nav.MainNavigationUi;
import app.nav.ReselectListener;
import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;
import app.navigation2.FilterRouter;
import app.navigation2.LoginRouter;
import app.navigation2.SettingsRouter;
import app.review.ReviewTracker;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.FilterSettings;
import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import net.zenvatra.voyo.sk.R;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate; its bottomNavigation is wired to the NavController there.
     */
    public MainNavigationUi layout;
    /**
     * Holds the ConsentFormLoader, read only when FeatureFlags.consentFormEnabled is on.
     */
    public final Lazy statusBarController$delegate;

    /**
     * Holds the SettingsRouter, read only by the Settings deep link.
     */
    public final Lazy settingsIntentProvider$delegate;

    /**
     * Holds the LoginRouter, which the Settings deep link also uses.
     */
    public final Lazy settingsNavigator$delegate;

    public final Lazy contentNavigator$delegate;

    /**
     * Holds the ContentNavigator used for LiveChannel deep links.
     */
    public final Lazy liveChannelNavigator$delegate;

    /**
     * Holds the FilterRouter used for SectionFilter deep links.
     */
    public final Lazy filterNavigator$delegate;

    /**
     * Holds the ReviewTracker that is asked for a review after every fresh start.
     */
    public final Lazy analyticsTracker$delegate;

    public MainActivity() {
        // Every collaborator Lazy gets SYNCHRONIZED mode, and each provider receives this activity
        // as the component it resolves from.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.statusBarController$delegate = x.l.a.n.a.c.I0(mode, new StatusBarControllerProvider(this, null, null));
        this.settingsIntentProvider$delegate = x.l.a.n.a.c.I0(mode, new SettingsIntentProvider(this, null, null));
        this.settingsNavigator$delegate = x.l.a.n.a.c.I0(mode, new SettingsNavigatorProvider(this, null, null));
        this.contentNavigator$delegate = x.l.a.n.a.c.I0(mode, new ContentNavigatorProvider(this, null, null));
        this.liveChannelNavigator$delegate = x.l.a.n.a.c.I0(mode, new LiveChannelNavigatorProvider(this, null, null));
        this.filterNavigator$delegate = x.l.a.n.a.c.I0(mode, new FilterNavigatorProvider(this, null, null));
        this.analyticsTracker$delegate = x.l.a.n.a.c.I0(mode, new AnalyticsTrackerProvider(this, null, null));
    }

    /**
     * Shared by the series, show and movie deep link branches, which all start content through
     * this ContentRouter.
     */
    public final ContentRouter getContentNavigator() {
        return (ContentRouter)this.contentNavigator$delegate.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views inflated from then on use AppTheme.
        this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // Passing 0 for both the enter and exit animations suppresses the activity transition
        // animation.
        this.overridePendingTransition(0, 0);
        this.layout = new MainNavigationUi(this);
        this.setContentView(this.layout.getRootView());
        this.getWindow().setNavigationBarColor(a0.a.a.a.a.a.c(this, R.color.primary));
        // getValue is reached only with the flag on, and loadForm receives false as its second
        // argument.
        if (FeatureFlags.consentFormEnabled) {
            ((ConsentFormLoader)this.statusBarController$delegate.getValue()).loadForm(this, false);
        }
        // After recreation the fragment manager restores the NavHostFragment it already holds, so
        // a new one is built only when the container holds none. Any other fragment type in the
        // container counts as none.
        final Fragment found = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NavHostFragment host;
        if (found instanceof NavHostFragment) {
            host = (NavHostFragment)found;
        }
        else {
            host = null;
        }
        if (host == null) {
            final Bundle extras = this.getIntent().getExtras();
            final int navHostFlag = 0; // was NavHostFragment.b, an R8 name with no counterpart; unused
            final Bundle bundle = new Bundle();
            // These are the argument keys NavHostFragment reads: the graph id selects
            // R.navigation.main, and the intent extras, when present, become the start
            // destination's arguments.
            bundle.putInt("android-support-nav:fragment:graphId", R.navigation.main);
            if (extras != null) {
                bundle.putBundle("android-support-nav:fragment:startDestinationArgs", extras);
            }
            host = new NavHostFragment();
            host.setArguments(bundle);
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            final w.p.c.a fragmentTransaction = new w.p.c.a(supportFragmentManager);
            fragmentTransaction.g(R.id.fragment_container, host);
            fragmentTransaction.q(host);
            fragmentTransaction.e();
        }
        final BottomNavigationView bottomNavigation = this.layout.bottomNavigation;
        final NavController navController = host.getNavController();
        bottomNavigation.setOnNavigationItemSelectedListener(new w.x.v.a(navController));
        // Keeps the selected bottom navigation item in sync with the current destination
        final WeakReference reference = new WeakReference<>(bottomNavigation);
        final w.x.v.b_2 navDestinationChangedListener = new w.x.v.b_2(reference, navController);
        // With a non-empty back stack, the listener is called once with the last entry's
        // destination and arguments before it is registered, so a destination reached earlier is
        // reflected too. On an empty stack this call is skipped.
        if (!navController.getBackStack().isEmpty()) {
            final androidx.navigation.NavBackStackEntry navBackStackEntry = navController.getBackStack().peekLast();
            navDestinationChangedListener.a(navController, navBackStackEntry.getDestination(), navBackStackEntry.getArguments());
        }
        navController.addOnDestinationChangedListener(navDestinationChangedListener);
        // Reselecting the current bottom item is handled by the shared ReselectListener.INSTANCE.
        this.layout.bottomNavigation.setOnNavigationItemReselectedListener(ReselectListener.INSTANCE);
        // Deep links and the review request run only on a fresh start. After recreation
        // savedInstanceState is non-null, so a rotation does not repeat the navigation or launch
        // the activities again. requestReview runs at the end of every fresh start, whatever the
        // deep link and even with none.
        if (savedInstanceState == null) {
            final Intent intent = this.getIntent();
            final ContentKind tvShow = ContentKind.TV_SHOW;
            final PlanType avod = PlanType.AVOD;
            // The host is looked up again here. If no NavHostFragment is found, the Downloads and
            // ComingSoon branches do nothing.
            final Fragment found2 = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            final NavHostFragment host2;
            if (found2 instanceof NavHostFragment) {
                host2 = (NavHostFragment)found2;
            }
            else {
                host2 = null;
            }
            DeepLink deepLink;
            if (intent == null) {
                deepLink = null;
            }
            else {
                // A null intent or a missing extra leaves deepLink null, which matches no branch.
                deepLink = intent.getParcelableExtra("deeplink");
            }
            // Singleton links are compared with Intrinsics.areEqual and data-carrying links with
            // instanceof; at most one branch runs.
            if (Intrinsics.areEqual(deepLink, DeepLink.Downloads.INSTANCE)) {
                if (host2 != null) {
                    final NavController navController2 = host2.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(R.id.Navigation_Downloads, null, null);
                    }
                }
            }
            else if (Intrinsics.areEqual(deepLink, DeepLink.Settings.INSTANCE)) {
                // Two activities are started in this order: the settings intent first, then the
                // login intent.
                this.startActivity(((SettingsRouter)this.settingsIntentProvider$delegate.getValue()).createSettingsIntent(this));
                this.startActivity(((LoginRouter)this.settingsNavigator$delegate.getValue()).createLoginIntent(this));
            }
            else if (Intrinsics.areEqual(deepLink, DeepLink.ComingSoon.INSTANCE)) {
                if (host2 != null) {
                    final NavController navController3 = host2.getNavController();
                    if (navController3 != null) {
                        navController3.navigate(R.id.Navigation_Upcoming, null, null);
                    }
                }
            }
            else if (deepLink instanceof DeepLink.SeriesDetail) {
                final ContentRouter contentNavigator = this.getContentNavigator();
                final DeepLink.SeriesDetail seriesDetail = (DeepLink.SeriesDetail)deepLink;
                // Series and show links both build a TV_SHOW Content from the link's id, with an
                // empty string as the third argument and the AVOD plan. The remaining fields are
                // null, and 8388568 is passed as the last argument.
                contentNavigator.startContent(this, new Content(seriesDetail.seriesId, tvShow, "", null, null, avod, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388568));
            }
            else if (deepLink instanceof DeepLink.ShowDetail) {
                final ContentRouter contentNavigator2 = this.getContentNavigator();
                final DeepLink.ShowDetail showDetail = (DeepLink.ShowDetail)deepLink;
                contentNavigator2.startContent(this, new Content(showDetail.showId, tvShow, "", null, null, avod, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388568));
            }
            else if (deepLink instanceof DeepLink.MovieDetail) {
                final ContentRouter contentNavigator3 = this.getContentNavigator();
                final DeepLink.MovieDetail movieDetail = (DeepLink.MovieDetail)deepLink;
                // Same shape as the series case, but with ContentKind.MOVIE.
                contentNavigator3.startContent(this, new Content(movieDetail.movieId, ContentKind.MOVIE, "", null, null, avod, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388568));
            }
            else if (deepLink instanceof DeepLink.LiveChannel) {
                final ContentNavigator contentNavigator4 = (ContentNavigator)this.liveChannelNavigator$delegate.getValue();
                final DeepLink.LiveChannel liveChannel = (DeepLink.LiveChannel)deepLink;
                // Only the channel id is filled in; the other four LiveChannel fields are null.
                contentNavigator4.startContentOptions(this, new LiveChannel(liveChannel.liveId, null, null, null, null));
            }
            else if (deepLink instanceof DeepLink.SectionFilter) {
                final DeepLink.SectionFilter sectionFilter = (DeepLink.SectionFilter)deepLink;
                // The category contributes its code and the second field is an empty string;
                // genre, sort and language are copied from the link.
                final FilterSettings filterSettings = new FilterSettings(sectionFilter.category.code, "", sectionFilter.genreId, sectionFilter.sort, sectionFilter.language);
                ((FilterRouter)this.filterNavigator$delegate.getValue()).openFilterSettings(this, filterSettings);
            }
            ((ReviewTracker)this.analyticsTracker$delegate.getValue()).requestReview(this);
        }
    }
}
