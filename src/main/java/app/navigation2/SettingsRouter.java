/*
 * Declares settings navigation as an Intent built from a Context or shown from a Fragment.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface SettingsRouter {
  Intent createSettingsIntent(final Context context);

  void showSettings(final Fragment fragment);
}
