/*
 * Declares routing to a Content, either from a Fragment or started from a Context.
 */
package app.navigation2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import net.zenvatra.novaplus.domain.Content;

public interface ContentRouter {
  void openContent(Fragment fragment, Content content);

  void startContent(Context context, Content content);
}
