package net.zenvatra.novaplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.auth.store.ConfigProvider;

import java.io.File;
import java.io.FileOutputStream;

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

/**
 * The program's start (README, start.sh): Robolectric creates App from the manifest, the launcher intent starts
 * RouterActivity, and the app goes where it routes. Prints the activity, fragments and texts on the screen and
 * writes a PNG screenshot. Not part of `mvn test`; properties: novaplus.api.baseUrl (the backend; started here
 * when not given), novaplus.start.token (a stored token), novaplus.start.png (the screenshot's path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
  private static Backend backend;

  @BeforeClass
  public static void backend() throws Exception {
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
    String token = System.getProperty("novaplus.start.token", "");
    if (!token.isEmpty()) {
      KoinJavaComponent.get(ConfigProvider.class).setToken(token);
    }

    Activity shown = AppRunner.launch(4000);

    System.out.println("Activity:  " + shown.getClass().getName());
    System.out.println("Fragments: " + AppRunner.fragments(shown).stream()
        .map(fragment -> fragment.getClass().getSimpleName()).reduce((a, b) -> a + " > " + b).orElse("none"));
    System.out.println("Texts:     " + String.join(" | ", AppRunner.texts(shown)));
    View root = shown.getWindow().getDecorView();
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(screen));
    File png = new File(System.getProperty("novaplus.start.png", "target/start.png")).getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      screen.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png);
  }
}
