/*
 * Runs the Python server as a child process on a port found free by binding port 0 for a moment,
 * waits until it accepts connections, then publishes its base URL as a system property. A daemon
 * thread copies the process's merged output into a shared log list, and requests() filters that
 * list under the same lock. The sign-in and grant helpers build JSON by string concatenation and
 * send it through one POST helper, which adds the DeviceId header and, when a token is given, a
 * bearer token.
 */
package net.zenvatra.novaplus.testing;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The backend stand-in (stubs/server/server.py) on a free local port, with the request lines it logs. */
public final class Backend {
  public final String baseUrl;
  private final Process process;
  /**
   * Guarded by synchronizing on the list itself: the reader thread appends and requests() reads.
   */
  private final List<String> log = new ArrayList<>();

  private Backend(int port, Process process) {
    this.baseUrl = "http://127.0.0.1:" + port + "/api/v1/";
    this.process = process;
    // Draining the output keeps the child from blocking on a full pipe; the loop ends when the
    // process closes its output, e.g. after stop().
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = in.readLine()) != null; ) {
          synchronized (log) {
            log.add(line);
          }
        }
      } catch (IOException ignored) {
      }
    });
    // As a daemon thread, the reader never keeps the test JVM alive.
    reader.setDaemon(true);
    reader.start();
  }

  /** Starts the server and points the app's base URL (system property novaplus.api.baseUrl) at it. */
  public static Backend start() throws Exception {
    int port;
    // Port 0 lets the OS choose a free port, and closing the socket releases it so the server can
    // bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // Without the novaplus.root property the script is looked for under the parent of the working
    // directory.
    File root = new File(System.getProperty("novaplus.root", ".."));
    Process process = new ProcessBuilder("python3", new File(root, "stubs/server/server.py").getPath(),
        "--port", String.valueOf(port), "--test-grants").redirectErrorStream(true).start();
    // Up to 100 connection attempts 50 ms apart, about 5 seconds, before giving up.
    for (int i = 0; i < 100; i++) {
      try (Socket ignored = new Socket("127.0.0.1", port)) {
        Backend backend = new Backend(port, process);
        System.setProperty("novaplus.api.baseUrl", backend.baseUrl);
        return backend;
      } catch (IOException notYet) {
        Thread.sleep(50);
      }
    }
    // The server never accepted a connection, so the process is destroyed and no base URL is set.
    process.destroy();
    throw new IllegalStateException("the backend stand-in did not start");
  }

  /** Registers a user with the backend and signs in; returns the session's access token. */
  public String signUp(String email, String password) throws IOException {
    // The object is left unclosed so each caller can append its own fields; email and password are
    // inserted as they stand.
    String credentials = "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"";
    post("users/create", credentials + ",\"acceptTerms\":1,\"acceptNewsletter\":0}");
    return signIn(email, password, "test-device");
  }

  /** Signs the user in from that device (the backend registers it); returns the session's access token. */
  public String signIn(String email, String password, String deviceId) throws IOException {
    String credentials = "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"";
    String session = post("auth-sessions", credentials + "}", deviceId);
    // Takes the first accessToken string value, allowing spaces after the colon, e.g.
    // {"accessToken": "abc"} gives abc.
    java.util.regex.Matcher token = java.util.regex.Pattern.compile("\"accessToken\": *\"([^\"]+)\"").matcher(session);
    if (!token.find()) {
      throw new IOException("no access token in " + session);
    }
    return token.group(1);
  }

  /** Grants the user a Premium plan for that many days: billing is not rebuilt, so only a test's call does. */
  public void grantPlan(String email, int days) throws IOException {
    post("../../test/grant", "{\"username\":\"" + email + "\",\"days\":" + days + "}");
  }

  /** Grants the user a paid rental of the title. */
  public void grantRental(String email, String contentId) throws IOException {
    post("../../test/grant", "{\"username\":\"" + email + "\",\"rental\":\"" + contentId + "\"}");
  }

  /** Adds the title to the favourites (My list) of the user signed in with the token. */
  public void addFavorite(String token, String contentId) throws IOException {
    post("favorites", "{\"id\":\"" + contentId + "\"}", "test-device", token);
  }

  /** Takes the backend's media host (the downloads' segments) down, or up again. */
  public void mediaOutage(boolean down) throws IOException {
    post("../../test/media-outage", "{\"down\":" + down + "}");
  }

  private String post(String path, String json) throws IOException {
    return post(path, json, "test-device");
  }

  private String post(String path, String json, String deviceId) throws IOException {
    return post(path, json, deviceId, null);
  }

  /**
   * Every header is set before getOutputStream, which opens the connection; after that,
   * HttpURLConnection no longer accepts request properties.
   */
  private String post(String path, String json, String deviceId, String token) throws IOException {
    java.net.HttpURLConnection connection =
        (java.net.HttpURLConnection) new java.net.URL(new java.net.URL(baseUrl), path).openConnection();
    if (token != null) {
      connection.setRequestProperty("Authorization", "Bearer " + token);
    }
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("DeviceId", deviceId);
    connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    // For an HTTP error status getInputStream throws an IOException, so a rejected request reaches
    // the caller as that exception.
    try (java.io.InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The request lines logged so far that contain the given text. */
  public List<String> requests(String containing) {
    // Returns a copy, so callers can iterate it while the reader thread keeps appending.
    List<String> found = new ArrayList<>();
    synchronized (log) {
      for (String line : log) {
        if (line.contains(containing)) {
          found.add(line);
        }
      }
    }
    return found;
  }

  public void stop() {
    process.destroy();
  }
}
