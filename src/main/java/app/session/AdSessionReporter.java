/*
 * Monitor variant that registers an ad session with the analytics client. It takes a client
 * snapshot, marks itself as the snapshot's owner and, while the client is active, dispatches a
 * create-ad-session request whose returned id becomes sessionId; -2 means no session.
 */
package app.session;

import app.analytics.client.ClientException;
import app.analytics.client.CreateAdSessionRequest;
import app.analytics.client.SessionClient;
import app.analytics.client.SessionMetadata;
import app.analytics.client.playback.PlaybackSnapshot;
import app.analytics.util.Timer2;

public class AdSessionReporter extends SessionBase {

  public AdSessionReporter(SessionClient client, Timer2 timer) {
    super(client, timer);
  }

  @Override public void cleanup() {
    super.cleanup();
  }

  @Override public void createAdSession() {
    if (this.client == null) {
      return;
    }
    int newSessionId = -2;
    // Skips creation when a session id other than -2 or a snapshot already exists.
    if (this.sessionId != -2 || this.snapshot != null) {
      return;
    }
    // Only waits for the monitor; the work below runs outside of it.
    synchronized (this) { }
    try {
      this.snapshot = this.client.createSnapshot();
      startSnapshot();
      PlaybackSnapshot snapshot = this.snapshot;
      // Set the owner as this instance of the monitor.
      snapshot.owner = this;
      SessionClient client = this.client;
      SessionMetadata metadata = this.metadata;
      if (client.isActive()) {
        CreateAdSessionRequest request = new CreateAdSessionRequest(client, -2, metadata, snapshot);
        request.clientVersion = "4.0.17.197 ";
        client.dispatcher.dispatch(request, "Client.createAdSession");
        newSessionId = request.sessionId;
      }
      // With an inactive client -2 is stored while the snapshot stays set, so later calls stop at
      // the guard above.
      this.sessionId = newSessionId;
    } catch (ClientException e) {}
  }
}
