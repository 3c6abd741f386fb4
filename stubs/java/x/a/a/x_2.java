// Stand-in: com.airbnb.epoxy.GeneratedModel under its R8 name (C = handlePreBind, n = handlePostBind).
package x.a.a;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public interface x_2 extends GeneratedModel<Object> {
    void C(w_2 holder, Object objectToBind, int position);

    void n(Object objectToBind, int position);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, Object objectToBind, int position) {
        C(new w_2(holder), objectToBind, position);
    }

    @Override
    default void handlePostBind(Object objectToBind, int position) {
        n(objectToBind, position);
    }
}
