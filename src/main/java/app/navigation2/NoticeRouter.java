/*
 * Declares showing a Notice in the context of a Fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

import net.zenvatra.novaplus.domain.Notice;

public interface NoticeRouter {
  void showNotice(final Fragment fragment, final Notice notice);
}
