/*
 * Declares login as an Intent built from a Context or shown from a Fragment.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface LoginRouter {
  Intent createLoginIntent(final Context context);

  void showLogin(final Fragment fragment);
}
