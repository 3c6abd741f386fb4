// Stand-in: org.koin.androidx.viewmodel.ViewModelOwner under its R8 name; holds the real (final) ViewModelOwner.
package s.b.b.a;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class a {
    public final ViewModelOwner owner;

    public a(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.owner = new ViewModelOwner(store, stateRegistry);
    }

    /** The owner producer to hand to Koin: the real owner behind a stand-in one. */
    public static Function0<ViewModelOwner> real(final Function0<?> producer) {
        return () -> {
            Object o = producer.invoke();
            return o instanceof a ? ((a) o).owner : (ViewModelOwner) o;
        };
    }
}
