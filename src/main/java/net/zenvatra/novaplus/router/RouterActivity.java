/*
 * Serves as the entry screen that decides where the app goes next and, in one mode, plays a
 * full-screen video first. The constructor sets up a lazily created RouterViewModel whose deep
 * link comes from the launching intent. onCreate resolves that model, pushes either a login route
 * or a deep-link route into its state, and then either observes the state at once or starts the
 * video. onNewIntent observes the state again with the newer intent.
 */
package net.zenvatra.novaplus.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.router.LoadRoutingData;
import app.router.MutePreparedListener;
import app.router.RouterCompletionListener;
import app.router.RouterErrorListener;
import app.router.RouterResultObserver;
import app.router.RouterState;
import app.router.RouterVideoLayout;
import app.router.RouterViewModel;
import app.config.FeatureFlags;
import app.base.activity.BaseActivity;
import app.util.context.ContextUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;

public final class RouterActivity extends BaseActivity {
  public static final int DEFAULT_INDEX = 0;

  public RouterVideoLayout  layout;

  public final Lazy viewModel;

  public RouterActivity() {
    super();
    // This lambda reads the "deeplink" extra only when invoked. That happens on the first
    // viewModel access in onCreate, by which time getIntent() returns the launching intent rather
    // than the null it would return during construction.
    class DeepLinkParams
      extends Lambda
      implements Function0 {
      DeepLinkParams() {
        super(0);
      }

      @Override
      public Object invoke() {
          return ViewUtils.parametersOf(new Object[] {
                (DeepLink) RouterActivity.this.getIntent().getParcelableExtra("deeplink") });
        }
    }

    DeepLinkParams  deepLinkParams = new DeepLinkParams();
    StoreOwnerFactory   storeOwnerFactory = new StoreOwnerFactory(this);
    ViewModelFactory    viewModelFactory = new ViewModelFactory(this, null, null,
        storeOwnerFactory, deepLinkParams);
    // LazyThreadSafetyMode.NONE does no locking, so the value must only be resolved from one
    // thread, here the main thread in onCreate.
    this.viewModel = CollectionUtils.lazy(LazyThreadSafetyMode.NONE, viewModelFactory);
  }

  /**
   * Each call registers a fresh RouterResultObserver tied to this activity's lifecycle, and that
   * observer is given the intent passed in. LiveData delivers the latest state to a new observer
   * once the activity is active, so a state set before this call is still received.
   */
  public final void observeIntent(Intent intent) {
    ((RouterViewModel) this.viewModel.getValue())
      .liveState.observe(this, new RouterResultObserver(this, intent));
  }

  public final void setupVideoPlayer() {
      // This URI points to a resource inside this app's own package, identified by a numeric
      // resource id.
      Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131886080");
      RouterVideoLayout layout = this.layout;
         
      if (layout == null) {
          // throwUninitializedPropertyAccessException always throws, so the throw null after it is
          // never reached.
          Intrinsics.throwUninitializedPropertyAccessException("layout");
          throw null;
        }

      VideoView videoView = layout.videoView;
                
      if (videoView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("videoView");
          throw null;
        }

      // setAudioFocusRequest only exists from API 26. Passing 0 (AudioManager.AUDIOFOCUS_NONE)
      // keeps playback from taking audio focus.
      if (Build.VERSION.SDK_INT >= 26) {
          videoView.setAudioFocusRequest(0);
      }
      videoView.setVideoURI(videoUri);
      videoView.setOnPreparedListener(MutePreparedListener.INSTANCE);
      videoView.setOnCompletionListener(new RouterCompletionListener(this));
      videoView.setOnErrorListener(new RouterErrorListener(this));
      // The completion and error listeners receive the activity, so what happens after the video
      // ends or fails is decided by them.
      videoView.start();
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RouterViewModel viewModel = (RouterViewModel) this.viewModel.getValue();
       
    viewModel.getClass();
    // When the flag is set, the login check is skipped and the deep-link route is always chosen.
    boolean hasBuiltInEnabled = FeatureFlags.builtInEnabled;
          
    if (!hasBuiltInEnabled) {
      String authToken = viewModel.credentialsStore.getToken();
            
      // A token that is null, empty or only whitespace counts as logged out, and the login
      // fragment route is used.
      if (authToken == null || StringsKt.isBlank(authToken)) {
          viewModel.state.setValue(new RouterState.FragmentRoute(viewModel.loginRoute));
      } else {
          // Loading of routing data is launched in the app coroutine scope and is not awaited, so
          // the deep-link route state is set immediately after.
          CollectionUtils.launch(viewModel.appCoroutineScope, null, null, new LoadRoutingData(viewModel,
                null), 3, null);
          viewModel.state.setValue(new RouterState.DeepLinkRoute(viewModel.mainRoute, viewModel.deepLink));
      }
    } else {
        CollectionUtils.launch(viewModel.appCoroutineScope, null, null, new LoadRoutingData(viewModel,
              null), 3, null);
        viewModel.state.setValue(new RouterState.DeepLinkRoute(viewModel.mainRoute, viewModel.deepLink));
    }
    // The layout is created only after the route state is set, and it has to exist before the
    // sizing code below reads its videoView.
    this.layout = new RouterVideoLayout(this);
    setContentView(this.layout.getRoot());
    // With the flag set there is no video, and the route state is observed at once. Otherwise
    // observation waits until the video path either fails or hands over.
    if (hasBuiltInEnabled) {
        this.observeIntent(this.getIntent());
    } else {
        try {
            float height = (float) ContextUtils.screenHeight(this);
            // The video is sized as a square with the screen height as its side. For example, on a
            // 1080 by 2340 screen it is 2340 by 2340.
            float width = (float) 1 * height;
            RouterVideoLayout widthToScreen = this.layout;
                
            if (widthToScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            VideoView videoView = widthToScreen.videoView;
            
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }

            FrameLayout.LayoutParams layoutParama = new FrameLayout.LayoutParams((int) width,
                (int) height);
            // The negative margin centres the oversized square horizontally. In the example above
            // this is -((2340 - 1080) / 2) = -630.
            layoutParama.leftMargin =
              -(int) ((width - (float) ContextUtils.screenWidth(this)) / 2.0F);
            videoView.setLayoutParams(layoutParama);
            this.setupVideoPlayer();
        } catch (Exception e) {
            // Any failure while sizing or starting the video falls back to observing the route
            // state directly, so the user is still routed.
            this.observeIntent(this.getIntent());
        }
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The view model keeps the deep link it was built with. Only the observer receives the new
    // intent.
    observeIntent(intent);
  }

}
