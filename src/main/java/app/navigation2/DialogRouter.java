/*
 * Declares a single hook for showing a dialog from a Fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

public interface DialogRouter {
  void showDialog(final Fragment fragment);
}
