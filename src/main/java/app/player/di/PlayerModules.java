/*
 * Creates the player and media modules once, at class initialization, each from its own
 * PlayerModuleBuilder instance with identical other arguments.
 */
package app.player.di;

public final class PlayerModules {
    public static final s.b.c.j.a mediaModule;
    public static final s.b.c.j.a playerModule = app.review.ViewUtils.module(false, false, PlayerModuleBuilder.fullModuleBuilder, 3);

    static {
        mediaModule = app.review.ViewUtils.module(false, false, PlayerModuleBuilder.mediaModuleBuilder, 3);
    }
}
