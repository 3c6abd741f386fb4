// Stand-in: the default bodies of com.google.android.exoplayer2.offline.DownloadManager.Listener (DefaultImpls bridges)
// under their R8 names: each does nothing, as the listener's defaults do.
package x.g.b.b.s2;

public final class v_2 {
    private v_2() {
    }

    /** onDownloadRemoved */
    public static void a(u.d listener, u downloadManager, n download) {
    }

    /** onDownloadsPausedChanged */
    public static void b(u.d listener, u downloadManager, boolean downloadsPaused) {
    }

    /** onInitialized */
    public static void c(u.d listener, u downloadManager) {
    }

    /** onWaitingForRequirementsChanged */
    public static void e(u.d listener, u downloadManager, boolean waitingForRequirements) {
    }
}
