// Stand-in: org.jetbrains.anko.internals.AnkoInternals (Anko 0.10.8), with the R8 member names a/b/c/d some callers use.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import org.jetbrains.anko.AnkoContext;

public class AnkoInternals {
    public static final AnkoInternals INSTANCE = new AnkoInternals();

    protected AnkoInternals() {
    }

    public static <T extends View> void addView(ViewManager manager, T view) {
        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(view);
        } else if (manager instanceof AnkoContext) {
            manager.addView(view, null);
        } else {
            // Anko throws AnkoException here, not IllegalArgumentException. The same holds for
            // getContext.
            throw new IllegalArgumentException(manager + " is the wrong parent");
        }
    }

    public static Context getContext(ViewManager manager) {
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        } else if (manager instanceof AnkoContext) {
            return ((AnkoContext<?>) manager).getCtx();
        }
        throw new IllegalArgumentException(manager + " is the wrong parent");
    }

    public static Context wrapContextIfNeeded(Context ctx, int theme) {
        // Wraps on every nonzero theme. Anko skips the wrap when ctx is already its own wrapper
        // with that theme.
        return theme != 0 ? new ContextThemeWrapper(ctx, theme) : ctx;
    }

    /** Creates a view of the given class through its (Context) or (Context, AttributeSet) constructor. */
    public static <T extends View> T initiateView(Context ctx, Class<T> viewClass) {
        // Anko throws AnkoException only when neither constructor exists. Here any reflective
        // failure becomes IllegalStateException.
        try {
            return viewClass.getConstructor(Context.class).newInstance(ctx);
        } catch (NoSuchMethodException e) {
            try {
                return viewClass.getConstructor(Context.class, android.util.AttributeSet.class).newInstance(ctx, null);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Can't initiate View of class " + viewClass.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't initiate View of class " + viewClass.getName(), e);
        }
    }

    public static <T extends View> void a(ViewManager manager, T view) {
        addView(manager, view);
    }

    public static Context b(ViewManager manager) {
        return getContext(manager);
    }

    public static <T extends View> T c(Context ctx, Class<T> viewClass) {
        return initiateView(ctx, viewClass);
    }

    public static Context d(Context ctx, int theme) {
        return wrapContextIfNeeded(ctx, theme);
    }
}
