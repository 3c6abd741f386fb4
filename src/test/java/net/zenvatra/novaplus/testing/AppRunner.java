package net.zenvatra.novaplus.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as a phone does: the launcher intent, then every activity and service the app starts in turn, with
 * a back stack (results go back to the activity that asked for them). Robolectric plays no video, so where a
 * screen's VideoView has a completion listener, the runner ends the video. The steps of start.sh (tap, type,
 * scroll, back, link, push) act on the shown screen as a user, a browser or the push host would.
 */
public final class AppRunner {
  /** The back stack, top last; each entry's caller and request, where it was started for a result. */
  private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private static final Map<Activity, Object[]> requests = new HashMap<>();
  private static final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
  /** Each created service's last start id. */
  private static final Map<Class<?>, Integer> startIds = new HashMap<>();
  private static final java.util.Deque<ShadowActivity.IntentForResult> pending = new java.util.ArrayDeque<>();
  /** The intents for other apps that the app started since the launch, oldest first. */
  public static final List<Intent> outside = new ArrayList<>();
  private static final java.util.Set<ConnectivityManager.NetworkCallback> told = new java.util.HashSet<>();
  private AppRunner() {
  }

  /** Signs the user up with the backend and stores the token as a phone that signed in earlier holds it. */
  public static String signIn(Backend backend, String email, String password) throws Exception {
    String token = backend.signUp(email, password);
    org.koin.java.KoinJavaComponent.get(app.auth.store.ConfigProvider.class).setToken(token);
    return token;
  }

  /** Launches the launcher activity and follows the activities it starts; returns the last one. */
  public static Activity launch(long waitMs) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    stack.clear();
    requests.clear();
    services.clear();
    startIds.clear();
    pending.clear();
    outside.clear();
    told.clear();
    // As on a phone, the app's process is named after its package (Robolectric names none): WorkManager runs the
    // work it enqueues in the app's default process only, once the work's delay is over and its constraints hold.
    app.getApplicationInfo().processName = app.getPackageName();
    installProviders(app);
    // The phone's storage is the host's: StatFs reports the space of the disk that holds the app's files.
    File files = app.getExternalFilesDir(null);
    ShadowStatFs.registerStats(files, (int) (files.getTotalSpace() / 4096), (int) (files.getFreeSpace() / 4096),
        (int) (files.getUsableSpace() / 4096));
    network("wifi");
    DeviceKeyStore.install();
    animateAsTimePasses();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return settle(waitMs);
  }

  /**
   * Animations run their frames as the phone's time passes, one each 16 ms. Robolectric's own frames moved its clock
   * on by themselves, so a running animation (the next episode's 15 s countdown) ended within one idle.
   */
  private static void animateAsTimePasses() {
    android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
    android.animation.AnimationHandler.getInstance().setProvider(
        new android.animation.AnimationHandler.AnimationFrameCallbackProvider() {
          @Override public void postFrameCallback(android.view.Choreographer.FrameCallback callback) {
            main.postDelayed(() -> callback.doFrame(SystemClock.uptimeNanos()), 16);
          }

          @Override public void postCommitCallback(Runnable runnable) {
            main.post(runnable);
          }

          @Override public long getFrameTime() {
            return SystemClock.uptimeMillis();
          }

          @Override public long getFrameDelay() {
            return 16;
          }

          @Override public void setFrameDelay(long delay) {
          }
        });
  }

  /** Closes the screens a test left open, so that no late work of theirs runs into the next test's start. */
  public static void close() {
    if (!stack.isEmpty()) {
      stack.get(stack.size() - 1).pause().stop();
    }
    stack.forEach(ActivityController::destroy);
    stack.clear();
  }

  public static Activity follow(Intent intent, long waitMs) throws InterruptedException {
    RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return settle(waitMs);
  }

  /** Lets the app run for a while as the phone would (time passes); returns the top activity, or null. */
  public static Activity settle(long waitMs) throws InterruptedException {
    return until(() -> false, waitMs);
  }

  /**
   * Lets the app run until the condition holds (tested after each round), or at most timeoutMs of real time;
   * returns the top activity, or null. Tests wait with this, not with a fixed time, so a slow machine passes.
   */
  public static Activity until(BooleanSupplier done, long timeoutMs) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMs;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (top() != null) {
        endVideo(top());
      }
      boolean moved = startNext() | finishDone() | stopServices() | startServices() | tellNetworkCallbacks();
      idle();
      if (done.getAsBoolean()) {
        break;
      }
      if (!moved) {
        Thread.sleep(50);
      }
    }
    idle();
    return top();
  }

  public static Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Starts the next activity the app asked for; an intent for outside the app is printed, not followed. */
  private static boolean startNext() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric hands the latest start first; activities started together start in their order, as on a phone.
    java.util.LinkedList<ShadowActivity.IntentForResult> batch = new java.util.LinkedList<>();
    ShadowActivity.IntentForResult started;
    while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
      shadowOf(app).getNextStartedActivity();
      batch.addFirst(started);
    }
    pending.addAll(batch);
    ShadowActivity.IntentForResult next = pending.poll();
    if (next == null) {
      return false;
    }
    Intent intent = inApp(next.intent);
    if (intent == null) {
      System.out.println("Outside:   " + next.intent.toUri(0));
      outside.add(next.intent);
      return true;
    }
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      for (int i = stack.size() - 1; i >= 0; i--) {
        Activity below = stack.get(i).get();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
            || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stackHas(type, i)) {
          below.finish();
        }
      }
      Activity caller = top();
      if (caller != null && !caller.isFinishing()) {
        stack.get(stack.size() - 1).pause().stop();
      }
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      stack.add(controller);
      if (next.requestCode >= 0 && caller != null) {
        requests.put(controller.get(), new Object[] {caller, next.intent});
      }
      return true;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean stackHas(Class<?> type, int from) {
    for (int i = from; i >= 0; i--) {
      if (stack.get(i).get().getClass() == type) {
        return true;
      }
    }
    return false;
  }

  /** The intent pointed at the app's own activity that answers it, or null when it is for another app. */
  private static Intent inApp(Intent intent) {
    Application app = RuntimeEnvironment.getApplication();
    if (intent.getComponent() != null) {
      return app.getPackageName().equals(intent.getComponent().getPackageName()) ? intent : null;
    }
    for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, 0)) {
      if (app.getPackageName().equals(info.activityInfo.packageName)) {
        return new Intent(intent).setClassName(app, info.activityInfo.name);
      }
    }
    return null;
  }

  /** Destroys the activities that finished; a result goes back to its caller, which comes to the top again. */
  private static boolean finishDone() {
    boolean any = false;
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> controller = stack.get(i);
      Activity activity = controller.get();
      if (!activity.isFinishing()) {
        continue;
      }
      any = true;
      boolean wasTop = i == stack.size() - 1;
      stack.remove(i);
      if (wasTop) {
        controller.pause().stop();
      }
      controller.destroy();
      Object[] request = requests.remove(activity);
      if (request != null && stack.contains(controllerOf((Activity) request[0]))) {
        shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(activity).getResultCode(),
            shadowOf(activity).getResultIntent());
      }
      if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
        stack.get(stack.size() - 1).restart().resume();
      }
    }
    return any;
  }

  private static ActivityController<? extends Activity> controllerOf(Activity activity) {
    for (ActivityController<? extends Activity> controller : stack) {
      if (controller.get() == activity) {
        return controller;
      }
    }
    return null;
  }

  /** Creates (once) and starts the services the app started, as the phone does. */
  private static boolean startServices() {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    if (intent == null) {
      return false;
    }
    ServiceController<? extends Service> service = service(intent.getComponent().getClassName(), intent);
    service.withIntent(intent).startCommand(0, startIds.merge(service.get().getClass(), 1, Integer::sum));
    return true;
  }

  /**
   * Destroys the services that stopped themselves (stopSelfResult with their last start id; an older id is ignored),
   * as the phone does; their foreground notification goes with them, unless they detached it.
   */
  private static boolean stopServices() {
    boolean any = false;
    for (java.util.Iterator<Map.Entry<Class<?>, ServiceController<? extends Service>>> it =
        services.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<Class<?>, ServiceController<? extends Service>> entry = it.next();
      ShadowService service = shadowOf(entry.getValue().get());
      int id = Math.max(service.getStopSelfId(), service.getStopSelfResultId());
      if (service.isStoppedBySelf() && id == startIds.getOrDefault(entry.getKey(), -1)) {
        if (service.isLastForegroundNotificationAttached()) {
          RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
              .cancel(service.getLastForegroundNotificationId());
        }
        entry.getValue().destroy();
        it.remove();
        startIds.remove(entry.getKey());
        any = true;
      }
    }
    return any;
  }

  private static ServiceController<? extends Service> service(String name, Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
      ServiceController<? extends Service> controller = services.get(type);
      if (controller == null) {
        controller = Robolectric.buildService(type, intent).create();
        services.put(type, controller);
      }
      return controller;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** As the phone does, a network callback hears of the active network as soon as it is registered. */
  private static boolean tellNetworkCallbacks() {
    ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    android.net.Network active = manager.getActiveNetwork();
    boolean any = false;
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      if (active != null && told.add(callback)) {
        callback.onAvailable(active);
        callback.onCapabilitiesChanged(active, manager.getNetworkCapabilities(active));
        any = true;
      }
    }
    return any;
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

  /** The shown windows of the activity, bottom first: its own, then its dialogs, menus and snackbars. */
  public static List<View> windows(Activity activity) {
    List<View> roots = new ArrayList<>();
    roots.add(activity.getWindow().getDecorView());
    try {
      Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      Field field = global.getClass().getDeclaredField("mViews");
      field.setAccessible(true);
      for (View root : new ArrayList<>((List<View>) field.get(global))) {
        if (root != roots.get(0) && root.isShown() && activityOf(root.getContext()) == activity) {
          roots.add(root);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return roots;
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  /** The texts of the shown TextViews, in layout order, dialogs last; EditTexts as [hint: value], switches as text(on|off). */
  public static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (View root : windows(activity)) {
      for (View view : views(root)) {
        if (view instanceof EditText && view.isShown()) {
          texts.add("[" + hint((EditText) view) + ": " + ((EditText) view).getText() + "]");
        } else if ((view instanceof SwitchCompat || view instanceof Switch) && view.isShown()) {
          texts.add(((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? "(on)" : "(off)"));
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
          texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView && view.isShown() && page((WebView) view) != null) {
          String body = page((WebView) view).replaceAll("(?s)<head>.*</head>", "");
          texts.add(Html.fromHtml(body, 0).toString().trim().replaceAll("\\s*\n\\s*", " | "));
        }
      }
    }
    return texts;
  }

  /** The HTML the WebView was given last, or null. */
  private static String page(WebView view) {
    ShadowWebView web = shadowOf(view);
    return web.getLastLoadData() != null ? web.getLastLoadData().data
        : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : null;
  }

  /** Taps the link with that text in a shown WebView's page: its client decides, as when a user follows it. */
  private static boolean tapLink(String text) {
    List<View> roots = touchable(top());
    for (int i = roots.size() - 1; i >= 0; i--) {
      for (View view : views(roots.get(i))) {
        String html = view instanceof WebView && view.isShown() ? page((WebView) view) : null;
        Matcher link = Pattern.compile("(?is)<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(html == null ? "" : html);
        while (link.find()) {
          if (text.equalsIgnoreCase(Html.fromHtml(link.group(2), 0).toString().trim())) {
            Uri url = Uri.parse(link.group(1));
            if (!shadowOf((WebView) view).getWebViewClient().shouldOverrideUrlLoading((WebView) view, request(url))) {
              ((WebView) view).loadUrl(url.toString());
            }
            return true;
          }
        }
      }
    }
    return false;
  }

  private static WebResourceRequest request(Uri url) {
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return url; }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
    };
  }

  private static String hint(EditText edit) {
    for (View view = edit; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
      if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
        return ((TextInputLayout) view).getHint().toString();
      }
    }
    return edit.getHint() == null ? "" : edit.getHint().toString();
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

  /**
   * The shown view, topmost window first, whose text or description is the text, whose id (or image) is @name, or
   * that is clickable and of the class with that simple name.
   */
  public static View find(Activity activity, String text) {
    return find(windows(activity), text);
  }

  private static View find(List<View> roots, String text) {
    for (int i = roots.size() - 1; i >= 0; i--) {
      for (View view : views(roots.get(i))) {
        if (view.isShown() && matches(view, text)) {
          return view;
        }
      }
    }
    return null;
  }

  /** The windows a tap reaches: while a dialog shows over the activity, its own and those over it, as on a phone. */
  private static List<View> touchable(Activity activity) {
    List<View> roots = windows(activity);
    for (int i = roots.size() - 1; i > 0; i--) {
      for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing() && dialog.getWindow().getDecorView() == roots.get(i)) {
          return roots.subList(i, roots.size());
        }
      }
    }
    return roots;
  }

  private static boolean matches(View view, String text) {
    if (text.startsWith("@")) {
      return view.getId() != View.NO_ID && view.getResources() != null && text.substring(1).equals(idName(view))
          || view instanceof ImageView && text.substring(1).equals(drawableName((ImageView) view));
    }
    if (view.isClickable() && text.equals(view.getClass().getSimpleName())) {
      return true;
    }
    CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
    if (view instanceof EditText) {
      shown = hint((EditText) view);
    }
    CharSequence description = view.getContentDescription();
    return shown != null && text.equalsIgnoreCase(shown.toString().trim())
        || description != null && text.equalsIgnoreCase(description.toString().trim());
  }

  private static String idName(View view) {
    return resourceName(view, view.getId());
  }

  /** The name of the resource the shown drawable came from; null for none, or for a bitmap no resource made. */
  private static String drawableName(ImageView view) {
    try {
      return resourceName(view, shadowOf(view.getDrawable()).getCreatedFromResId());
    } catch (RuntimeException noResource) {
      return null;
    }
  }

  private static String resourceName(View view, int id) {
    try {
      return view.getResources().getResourceEntryName(id);
    } catch (RuntimeException noName) {
      return null;
    }
  }

  /**
   * Taps the shown view (its nearest clickable parent; a disabled one takes no tap; with none, a touch at its centre
   * goes to the views under it, as a finger's does), a link in a shown page, or else the posted notification or its
   * action. While a dialog shows, only its views and links take the tap.
   */
  public static boolean tap(String text) {
    View view = top() == null ? null : find(touchable(top()), text);
    if (view != null) {
      View target = view;
      while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AbsListView)) {
        target = (View) target.getParent();
      }
      if (target.getParent() instanceof AbsListView) {
        // A row of a list view (the date picker's years): the list clicks its item.
        AbsListView list = (AbsListView) target.getParent();
        int position = list.getPositionForView(target);
        list.performItemClick(target, position, list.getItemIdAtPosition(position));
      } else if (target.isClickable()) {
        if (target.isEnabled()) {
          target.performClick();
        }
      } else {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
          android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
          view.getRootView().dispatchTouchEvent(event);
          event.recycle();
        }
      }
      return true;
    }
    if (top() != null && tapLink(text)) {
      return true;
    }
    for (Notification notification : notifications()) {
      android.app.PendingIntent intent = null;
      if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
          || text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
        intent = notification.contentIntent;
      }
      for (int i = 0; notification.actions != null && i < notification.actions.length && intent == null; i++) {
        intent = text.equals(String.valueOf(notification.actions[i].title)) ? notification.actions[i].actionIntent : null;
      }
      if (intent != null) {
        try {
          intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
          throw new IllegalStateException(e);
        }
        return true;
      }
    }
    return false;
  }

  /** Types the value into the shown EditText with that hint (or @id name). */
  public static boolean type(String hintOrId, String value) {
    View view = top() == null ? null : find(top(), hintOrId);
    if (!(view instanceof EditText)) {
      return false;
    }
    view.requestFocus();
    ((EditText) view).setText(value);
    return true;
  }

  /** Scrolls the shown lists, down first and then sideways, until a view with the text is on screen. */
  public static boolean scroll(String text) throws InterruptedException {
    boolean up = false;
    for (int i = 0; i < 60; i++) {
      View found = find(top(), text);
      if (found != null && found.getGlobalVisibleRect(new android.graphics.Rect())) {
        return true;
      }
      View list = null;
      for (int direction = 0; direction < 3 && list == null; direction++) {
        for (View view : views(top().getWindow().getDecorView())) {
          boolean listView = view instanceof AbsListView;
          boolean scrollable = view instanceof RecyclerView || view instanceof ScrollView
              || view instanceof NestedScrollView || listView;
          // A list view that can't go down (the date picker's years open at the last one) goes up from then on.
          if (scrollable && view.isShown() && (direction == 0 ? view.canScrollVertically(1) && !(listView && up)
              : direction == 1 ? view.canScrollHorizontally(1) : listView && view.canScrollVertically(-1))) {
            list = view;
            up |= direction == 2;
            int dy = (direction == 0 ? 1 : direction == 2 ? -1 : 0) * view.getHeight() / 2;
            if (listView) {
              ((AbsListView) view).scrollListBy(dy);
            } else {
              view.scrollBy(direction == 1 ? view.getWidth() / 2 : 0, dy);
            }
            break;
          }
        }
      }
      if (list == null) {
        return false;
      }
      settle(200);
    }
    return false;
  }

  /** Pulls the shown pull-to-refresh list down from its top, as a finger does. */
  public static boolean pull() {
    for (View view : views(top().getWindow().getDecorView())) {
      if (view instanceof SwipeRefreshLayout && view.isShown() && view.isEnabled()) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 0, 0));
        for (int i = 1; i <= 10; i++) {
          view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, x,
              i * view.getHeight() / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x,
            view.getHeight() / 2f, 0));
        // Robolectric draws no frames, so the spinner's view animation would never end: end it as drawing would.
        for (View child : views(view)) {
          if (child.getAnimation() != null) {
            try {
              java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
              end.setAccessible(true);
              end.invoke(child);
            } catch (ReflectiveOperationException e) {
              throw new IllegalStateException(e);
            }
            child.clearAnimation();
          }
        }
        return true;
      }
    }
    return false;
  }

  /** Presses back: a shown dialog is cancelled first, else the top activity handles it; with the app closed, none. */
  public static void back() {
    // The dialog shown last is on top.
    List<android.app.Dialog> dialogs = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
    java.util.Collections.reverse(dialogs);
    for (android.app.Dialog dialog : dialogs) {
      if (dialog.isShowing() && activityOf(dialog.getContext()) == top()) {
        dialog.onBackPressed();
        return;
      }
    }
    if (top() != null) {
      top().onBackPressed();
    }
  }

  /** Sends the VIEW intent a browser sends for the URL. */
  public static void link(String url) {
    RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /**
   * Hands a message with this data to the manifest's MESSAGING_EVENT service, as the push host does; as on the
   * wire, the keys gcm.notification.title, .body and .android_channel_id carry the notification payload.
   */
  public static void push(Map<String, String> data) {
    Application app = RuntimeEnvironment.getApplication();
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().queryIntentServices(event, 0).get(0);
    Map<String, String> payload = new LinkedHashMap<>(data);
    String title = payload.remove("gcm.notification.title");
    String body = payload.remove("gcm.notification.body");
    String channel = payload.remove("gcm.notification.android_channel_id");
    ((FirebaseMessagingService) service(info.serviceInfo.name, event).get()).onMessageReceived(new RemoteMessage(
        payload, title == null && body == null ? null : new RemoteMessage.Notification(title, body, channel)));
  }

  /**
   * Puts the phone on Wi-Fi (unmetered) or mobile data (metered), with validated internet either way, and tells the
   * app's network callbacks and connectivity receivers, as the phone does.
   */
  public static void network(String kind) {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
    boolean wifi = "wifi".equals(kind);
    int type = wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
    shadowOf(manager).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
    for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
      shadowOf(capabilities).addCapability(capability);
    }
    if (wifi) {
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /** The notifications the app has posted and not cancelled. */
  public static List<Notification> notifications() {
    NotificationManager manager =
        (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    return shadowOf(manager).getAllNotifications();
  }
}
