// Stand-in: com.google.android.gms.cast.framework.SessionManager (play-services-cast-framework is not served): the
// current cast session and the listeners told about session changes.
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    protected final CopyOnWriteArrayList<SessionManagerListener<CastSession>> listeners =
            new CopyOnWriteArrayList<>();
    protected CastSession currentSession;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.addIfAbsent(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.remove(listener);
    }

    /** Ends the current session; listeners hear onSessionEnding and onSessionEnded. */
    public void endCurrentSession(boolean stopCasting) {
        // stopCasting is ignored in this stub and onSessionEnded always gets error 0; in the Cast
        // SDK, true also stops the receiver app.
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnding(session);
        }
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
