package app.base.activity;

/**
 * Common base of the app's activities: an AppCompat activity, so each one can be handed to the
 * routers as w.b.c.h.
 */
public abstract class BaseActivity extends w.b.c.h {
}
