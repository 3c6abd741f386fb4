/*
 * Exposes the messaging Koin module, built once at class load from MessagingModuleDefinition.
 */
package app.messaging.module;

import app.review.ViewUtils;

import org.koin.core.module.Module;

public final class MessagingModule {
    public static final Module module = ViewUtils.module(false, false, MessagingModuleDefinition.INSTANCE, 3);
}
