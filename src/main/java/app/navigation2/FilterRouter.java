/*
 * Declares two ways to reach FilterSettings: opened from a Context or shown from a Fragment.
 */
package app.navigation2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import net.zenvatra.novaplus.domain.FilterSettings;

public interface FilterRouter {
  void openFilterSettings(final Context context, final FilterSettings filterSettings);

  void showFilterSettings(final Fragment fragment, final FilterSettings filterSettings);
}
