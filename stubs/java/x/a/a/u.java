// Stand-in: com.airbnb.epoxy.EpoxyModelWithView under its R8 name (L = buildView); an s_2 that builds its view
// in code, as the real class does.
package x.a.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class u<T extends View> extends s_2<T> {
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported. Views must be created with `buildView`");
    }

    @Override
    public abstract View L(ViewGroup parent);
}
