// Stand-in: the item-selected listener NavigationUI.setupWithNavController puts on a BottomNavigationView,
// under its R8 name; hands on to NavigationUI.onNavDestinationSelected.
package w.x.v;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class a implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;

    public a(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
