// Stand-in: R8 host in androidx.navigation (a = Navigation.findNavController(view)).
package w.w;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class a {
    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
