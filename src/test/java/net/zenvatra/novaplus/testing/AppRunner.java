package net.zenvatra.novaplus.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Starts the app as a phone does: the launcher intent, then every activity the app starts in turn. Robolectric
 * plays no video, so where a screen's VideoView has a completion listener, the runner ends the video.
 */
public final class AppRunner {
  private AppRunner() {
  }

  /** Launches the launcher activity and follows the activities it starts; returns the last one. */
  public static Activity launch(long waitMs) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    installProviders(app);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return follow(launch, waitMs);
  }

  public static Activity follow(Intent intent, long waitMs) throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Activity current = start(intent);
    long end = System.currentTimeMillis() + waitMs;
    while (System.currentTimeMillis() < end) {
      idle();
      endVideo(current);
      idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(current).getNextStartedActivity();
      }
      if (next != null) {
        current = start(next);
        continue;
      }
      Thread.sleep(50);
    }
    idle();
    return current;
  }

  /** Creates the manifest's content providers, as the phone does when it starts the app's process. */
  private static void installProviders(Application app) throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    if (info.providers != null) {
      for (ProviderInfo provider : info.providers) {
        @SuppressWarnings("unchecked")
        Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
        Robolectric.setupContentProvider(type, provider.authority);
      }
    }
  }

  private static Activity start(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
      return controller.setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void endVideo(Activity activity) {
    for (View view : views(activity.getWindow().getDecorView())) {
      if (view instanceof VideoView) {
        ShadowVideoView video = shadowOf((VideoView) view);
        if (video.getOnCompletionListener() != null && ((VideoView) view).isPlaying()) {
          video.getOnCompletionListener().onCompletion(null);
        }
      }
    }
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static List<View> views(View root) {
    List<View> all = new ArrayList<>();
    all.add(root);
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        all.addAll(views(group.getChildAt(i)));
      }
    }
    return all;
  }

  /** The texts of the shown TextViews, in layout order. */
  public static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (View view : views(activity.getWindow().getDecorView())) {
      if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
        texts.add(((TextView) view).getText().toString());
      }
    }
    return texts;
  }

  /** The resumed fragments, innermost last. */
  public static List<Fragment> fragments(Activity activity) {
    List<Fragment> found = new ArrayList<>();
    if (activity instanceof FragmentActivity) {
      collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), found);
    }
    return found;
  }

  private static void collect(List<Fragment> fragments, List<Fragment> found) {
    for (Fragment fragment : fragments) {
      if (fragment.isResumed()) {
        found.add(fragment);
        collect(fragment.getChildFragmentManager().getFragments(), found);
      }
    }
  }
}
