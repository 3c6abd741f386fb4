/*
 * Holds the state of the suspending deleteDownloads in DownloadsRepositoryImpl. On resume it
 * stores the result and sets the sign bit of label. It then re-enters deleteAllDownloads with this
 * same object, so the call continues from the saved state.
 */
package app.downloads.repository;

import c0.u.d;
import c0.u.j.a.e;

@e(c = "net.zenvatra.novaplus.downloads.repository.DownloadsRepositoryImpl", f = "DownloadsRepository.kt", l = {226}, m = "deleteDownloads")
public final class DeleteDownloadsContinuation extends c0.u.j.a.c {
    public Object arg;
    public Object result;
    public int label;
    public final DownloadsRepositoryImpl repository;

    public DeleteDownloadsContinuation(DownloadsRepositoryImpl repository, d<? super DeleteDownloadsContinuation> continuation) {
        super((d) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DownloadsRepositoryImpl.deleteAllDownloads(this.repository, this);
    }
}
