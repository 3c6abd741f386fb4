/*
 * Handles a logout click on the profile screen: it checks for pending downloads on the IO
 * dispatcher, then shows a logout confirmation dialog that carries the result as an argument.
 */
package app.profile

import app.data.withArguments
import app.profile.logout.LogoutConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogoutClickCoroutine(private val fragment: ProfileFragment) {

    suspend fun execute() {
        // Checked off the main thread; the dialog warns about stored downloads
        val downloadsStored = withContext(Dispatchers.IO) {
            fragment.createScreenState().downloadsRepository.hasPendingDownloads()
        }

        val logoutDialog = LogoutConfirmDialog()
        logoutDialog.withArguments("show_download_notice" to downloadsStored)
        // The dialog's class name is used as its fragment tag.
        logoutDialog.show(fragment.childFragmentManager, LogoutConfirmDialog::class.java.name)
    }
}
