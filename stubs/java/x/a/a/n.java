// Stand-in: com.airbnb.epoxy.EpoxyController under its R8 name; a real EpoxyController.
package x.a.a;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public abstract class n extends EpoxyController {
    /** addInternal(model): stages the model on this controller (package-private in the real class) */
    public void addInternal(EpoxyModel<?> model) {
        if (model instanceof s_2) {
            ((s_2<?>) model).stage(this);
        } else {
            model.addTo(this);
        }
    }
}
