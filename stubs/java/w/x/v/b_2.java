// Stand-in: the destination listener NavigationUI.setupWithNavController adds for a BottomNavigationView, under its
// R8 name (a = onDestinationChanged): checks the menu item of the new destination or one of its parents.
package w.x.v;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class b_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<BottomNavigationView> weakReference;
    private final NavController navController;

    public b_2(WeakReference<BottomNavigationView> weakReference, NavController navController) {
        this.weakReference = weakReference;
        this.navController = navController;
    }

    public void a(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView view = weakReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            for (NavDestination current = destination; current != null; current = current.getParent()) {
                if (current.getId() == item.getItemId()) {
                    item.setChecked(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination, arguments);
    }
}
