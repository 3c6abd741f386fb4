/*
 * Declares content navigation: opening options for a LiveChannel from either a Fragment or an
 * Activity, and showing a Content from a Fragment.
 */
package app.navigation2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.download.LiveChannel;

import net.zenvatra.novaplus.domain.Content;

public interface ContentNavigator {
  void showContentOptions(final Fragment fragment, final LiveChannel liveChannel);

  void startContentOptions(final Activity activity, final LiveChannel liveChannel);

  void showContent(final Fragment fragment, final Content content);
}
