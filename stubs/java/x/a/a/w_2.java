// Stand-in: com.airbnb.epoxy.EpoxyViewHolder under its R8 name; holds the real holder Epoxy passes to
// GeneratedModel.handlePreBind (see x_2).
package x.a.a;

import com.airbnb.epoxy.EpoxyViewHolder;

public final class w_2 {
    public final EpoxyViewHolder value;

    public w_2(EpoxyViewHolder value) {
        this.value = value;
    }
}
