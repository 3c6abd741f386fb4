/*
 * A manual runner rather than an assertion test. Its single JUnit method launches the app, waits
 * for routing, prints the screen, then replays a steps file through run. After each step it prints
 * only what changed since the one before. State shared between steps lives in fields: notified
 * remembers the notifications already printed, topics holds the last printed topic set, and
 * backendSeen counts the backend log lines already printed. The class setup starts a backend only
 * when no base URL property is given, and backendLines reads either that backend's log or an
 * external log file.
 */
package net.zenvatra.novaplus;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import app.auth.store.ConfigProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.Backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start (README, start.sh): Robolectric creates App from the manifest, the launcher intent starts
 * RouterActivity, and the app goes where it routes. Prints the activity, fragments and texts on the screen and
 * writes a PNG screenshot. Then runs the steps (a file, one a line), printing after each the screen, the toast and
 * notifications it posted and the backend's request lines it caused. Not part of `mvn test`; properties:
 * novaplus.api.baseUrl (the backend; started here when not given), novaplus.start.serverLog (that backend's log),
 * novaplus.start.token (a stored token), novaplus.start.androidId (the phone's Android id), novaplus.start.steps
 * (the steps file), novaplus.start.png (the screenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
  /**
   * Stays null when an external backend is named by property; stopBackend and backendLines both
   * rely on that.
   */
  private static Backend backend;

  @BeforeClass
  public static void backend() throws Exception {
    // The phone's Android id, set before Robolectric creates App (start.sh signs in with it).
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID,
        System.getProperty("novaplus.start.androidId", "5e1f0c2a9b7d3846"));
    if (System.getProperty("novaplus.api.baseUrl") == null) {
      backend = Backend.start();
    }
  }

  @AfterClass
  public static void stopBackend() {
    if (backend != null) {
      backend.stop();
    }
  }

  @Test
  public void start() throws Exception {
    // With the empty default no token is stored, and the app starts signed out.
    String token = System.getProperty("novaplus.start.token", "");
    if (!token.isEmpty()) {
      KoinJavaComponent.get(ConfigProvider.class).setToken(token);
    }

    // The app has routed once a screen shows its fragments; then time passes for what it loads.
    AppRunner.launch(0);
    // More than one fragment on the top activity is taken as the sign that routing has finished.
    AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1, 30000);
    Activity shown = AppRunner.settle(2000);
    print(shown);
    printTopics();
    String steps = System.getProperty("novaplus.start.steps", "");
    // A baseline, so the first step prints only the requests it caused and not those from
    // start-up.
    backendSeen = backendLines().size();
    // One step per line and blank lines are skipped. Without a steps file the loop does nothing
    // and the run goes straight to the screenshot.
    for (String step : steps.isEmpty() ? new String[0] : Files.readString(Paths.get(steps)).split("\n")) {
      if (step.isEmpty()) {
        continue;
      }
      System.out.println("== " + step);
      // Counted before the step so that a new toast shows up as an increase.
      int toasts = ShadowToast.shownToastCount();
      try {
        // A step that finds nothing only prints a line; the run goes on.
        if (!run(step)) {
          System.out.println("Nothing:   no shown view or notification for " + step);
        }
        // For example, "wait:5000" settles for 5000 ms, while every other step settles for 2500
        // ms. A bad number throws here and is reported as a crash.
        shown = AppRunner.settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5)) : 2500);
      } catch (Exception crash) {
        // As on a phone, the app's process ends with the exception: the run stops here.
        crash.printStackTrace();
        System.out.println("Crashed:   " + crash);
        printBackend();
        return;
      }
      print(shown);
      printTopics();
      // Only the latest toast's text is printed, so when a step raises two toasts only the second
      // appears.
      if (ShadowToast.shownToastCount() > toasts) {
        System.out.println("Toast:     " + ShadowToast.getTextOfLatestToast());
      }
      for (Notification notification : AppRunner.notifications()) {
        // Each notification is printed once: add returns false for one already in the set.
        if (notified.add(notification)) {
          // Percent uses integer division: progress 30 of max 120 prints 25%. A max of 0 means
          // there is no progress bar, and the percent is left out.
          int max = notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX);
          System.out.println("Notified:  " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
              + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
              + (max > 0 ? " | " + notification.extras.getInt(Notification.EXTRA_PROGRESS) * 100 / max + "%" : ""));
        }
      }
      printBackend();
    }
    // shown is null once the app has closed, and then no screenshot is written.
    if (shown == null) {
      return;
    }
    View root = shown.getWindow().getDecorView();
    // The bitmap takes the size of the activity's decor view. Each window, dialogs included, is
    // drawn centred on it: a 300 px window on a 1233 px root (411 dp at xxhdpi) is shifted by
    // (1233 - 300) / 2 = 466.5 px.
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(screen);
    for (View window : AppRunner.windows(shown)) {
      canvas.save();
      canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
      window.draw(canvas);
      canvas.restore();
    }
    File png = new File(System.getProperty("novaplus.start.png", "target/start.png")).getAbsoluteFile();
    // Creates target/ or the given parent folder if it is missing.
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument has no effect.
      screen.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png);
  }

  private final Set<Notification> notified = new HashSet<>();
  /**
   * Starts empty, so the first printTopics prints as soon as any topic exists.
   */
  private Set<String> topics = Set.of();

  /** The push topics the app subscribes this device to, when they changed. */
  private void printTopics() {
    Set<String> now = FirebaseMessaging.getInstance().getTopics();
    // Set equality ignores order, so a line is printed only when the membership changes.
    if (!now.equals(topics)) {
      System.out.println("Topics:    " + String.join(" ", now));
      topics = now;
    }
  }
  private int backendSeen;

  /** Runs one step of start.sh; false when it found nothing to act on. */
  private static boolean run(String step) throws Exception {
    // A step is a kind, then text after the first colon. For type, that text is split at the first
    // "=" into target and input, so "type:@Search=quiet" gives ["@Search", "quiet"]. Without "="
    // the input is empty.
    String[] kind = step.split(":", 2);
    String[] pair = kind.length > 1 ? kind[1].split("=", 2) : new String[0];
    switch (kind[0]) {
      case "tap":
        return AppRunner.tap(kind[1]);
      case "type":
        return AppRunner.type(pair[0], pair.length > 1 ? pair[1] : "");
      case "scroll":
        return AppRunner.scroll(kind[1]);
      case "back":
        AppRunner.back();
        return true;
      case "pull":
        return AppRunner.pull();
      case "wait":
        return true;
      case "network":
        AppRunner.network(kind[1]);
        return true;
      case "link":
        AppRunner.link(kind[1]);
        return true;
      case "push":
        Map<String, String> data = new LinkedHashMap<>();
        // "push:a=1,b=2" becomes an ordered map {a=1, b=2}; an entry without "=" maps to an empty
        // string.
        for (String entry : kind[1].split(",")) {
          String[] keyValue = entry.split("=", 2);
          data.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        AppRunner.push(data);
        return true;
      default:
        // The loop catches this and reports it as a crash, which ends the run.
        throw new IllegalArgumentException("unknown step " + step);
    }
  }

  private void printBackend() throws Exception {
    List<String> lines = backendLines();
    // Drops the lines already printed; Math.min keeps the clear in range when the log has fewer
    // lines than were counted. For example, with 10 seen and 13 present, 3 are printed and
    // backendSeen becomes 13.
    lines.subList(0, Math.min(backendSeen, lines.size())).clear();
    backendSeen += lines.size();
    for (String line : lines) {
      System.out.println("Backend:   " + line);
    }
  }

  /** The backend's request lines so far: start.sh's server log, or the backend started here. */
  private static List<String> backendLines() throws Exception {
    String log = System.getProperty("novaplus.start.serverLog");
    List<String> lines = log != null ? new ArrayList<>(Files.readAllLines(Paths.get(log))) : backend.requests("");
    // Keeps only lines containing a quote character, which is how request lines appear in the log,
    // and drops image fetches.
    lines.removeIf(line -> !line.contains("\"") || line.contains("GET /img/"));
    return lines;
  }

  private static void print(Activity shown) {
    if (shown == null) {
      System.out.println("Activity:  none (the app is closed)");
      return;
    }
    System.out.println("Activity:  " + shown.getClass().getName());
    // Joins the fragments outermost first, for example "A > B", or prints "none" when there are
    // none.
    System.out.println("Fragments: " + AppRunner.fragments(shown).stream()
        .map(fragment -> fragment.getClass().getSimpleName()).reduce((a, b) -> a + " > " + b).orElse("none"));
    // One line a screen: a text's own line breaks print as spaces.
    System.out.println("Texts:     " + String.join(" | ", AppRunner.texts(shown)).replace('\n', ' '));
  }
}
