// Stand-in: the in-house Anko+Epoxy UI kit's base layout holder ("ViewHolderModel") under its R8 name. The root view is
// built once, on first use of h()/getRoot(), by whichever of b/createView/buildView the subclass overrides.
package a0.a.a.a.b.b;

import android.content.Context;
import android.view.View;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

public abstract class a {
    public final Context context;
    /** The same context, under the field's R8 name. */
    public final Context b_5;
    private View root;

    public a(Context context) {
        this.context = context;
        this.b_5 = context;
    }

    public final View h() {
        if (root == null) {
            root = b(new AnkoContextImpl<Context>(context, context));
        }
        return root;
    }

    public final View getRoot() {
        return h();
    }

    public View b(s.a.a.f<? extends Context> ui) {
        return b((AnkoContext<? extends Context>) ui);
    }

    public View b(AnkoContext<? extends Context> ui) {
        return createView(ui);
    }

    public View createView(AnkoContext<? extends Context> ui) {
        return buildView(ui);
    }

    public View buildView(AnkoContext<? extends Context> ui) {
        throw new IllegalStateException(getClass().getName() + " builds no layout");
    }
}
