/*
 * Koin factory bindings from each router interface to the class that implements it, so each
 * injection gets a new navigator. The names of interfaces and implementations do not pair up, so
 * these lines are the only place that shows which navigator serves which router.
 */
package net.zenvatra.novaplus.navigation.di

import app.navigation.DetailNavigator
import app.navigation2.ContentRouter
import app.navigation2.DeepLinkRouter
import app.navigation2.DialogRouter
import app.navigation2.FilterRouter
import app.navigation2.FragmentNavigator
import app.navigation2.FragmentRouter
import app.navigation2.LoginRouter
import app.navigation2.NoticeRouter
import app.navigation2.ScreenRouter
import app.navigation2.SettingsRouter
import app.ui.navigation.ActivityNavigator
import app.ui.navigation.BrowseAllNavigator
import app.ui.navigation.ItemNavigator
import app.ui.navigation.LoginNavigator
import app.ui.navigation.MainActivityNavigator
import app.ui.navigation.NoticeDialogRouter
import app.ui.navigation.SecondaryNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

/** The routers between the screens. */
val navigationModule: Module = module {
    factory<ContentRouter> { DetailNavigator() }
    factory<DeepLinkRouter> { MainActivityNavigator() }
    factory<SettingsRouter> { ActivityNavigator() }
    factory<LoginRouter> { SecondaryNavigator() }
    // Written in full because the imported FragmentNavigator is the app.navigation2 interface
    // bound further down.
    factory<ScreenRouter> { app.ui.navigation.FragmentNavigator() }
    factory<DialogRouter> { ItemNavigator() }
    factory<FilterRouter> { BrowseAllNavigator() }
    // LoginNavigator serves both FragmentNavigator and FragmentRouter, but as factories each
    // request builds a separate instance.
    factory<FragmentNavigator> { LoginNavigator() }
    factory<FragmentRouter> { LoginNavigator() }
    factory<NoticeRouter> { NoticeDialogRouter() }
}
