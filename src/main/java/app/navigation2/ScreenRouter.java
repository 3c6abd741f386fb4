/*
 * Declares one operation that shows a screen for the given Fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

public interface ScreenRouter {
  void showScreen(final Fragment fragment);
}
