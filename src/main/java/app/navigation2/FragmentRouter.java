/*
 * Declares one operation that shows the given Fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

public interface FragmentRouter {
  void showFragment(final Fragment fragment);
}
