package net.zenvatra.novaplus.images.di

import app.player.di.PlayerModules
import org.koin.core.module.Module

/** The player launcher, bound as ContentNavigator (app.player.di). */
val imagesModule: Module = PlayerModules.mediaModule.module
