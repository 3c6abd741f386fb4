/*
 * Base Cast session listener whose callbacks are all empty, except that a started session is
 * passed on to e when it is a b_2.
 */
package app.media.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import x.g.b.e.d.c.b_2;

/**
 * Cast session callbacks that do nothing; a subclass overrides the ones it needs. e is onSessionStarted, with the
 * session under its R8 name.
 */
public abstract class CastSessionCallbacks implements SessionManagerListener<CastSession> {

    /**
     * Empty here; only onSessionStarted below calls it.
     */
    public void e(b_2 session, String sessionId) {
    }

    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        // A session of any other type, or a null one, fails the instanceof test and is dropped
        // without a call.
        if (session instanceof b_2) {
            e((b_2) session, sessionId);
        }
    }

    /**
     * Failed starts and resumes, like endings, are ignored unless a subclass overrides these
     * methods.
     */
    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
