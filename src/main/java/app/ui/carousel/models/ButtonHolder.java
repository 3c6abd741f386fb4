/*
 * Builds the view for ButtonModelBase: a full-width frame of wrap-content height, padded 16 dp on
 * every side, with one button centred inside it. createView stores that button in the button
 * field, which ButtonModelBase.bindHolder later reads to set the text and the click listener.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;

public final class ButtonHolder extends a0.a.a.a.b.b.a {

  /**
   * Null until createView runs; ButtonModelBase.bindHolder throws
   * UninitializedPropertyAccessException if it is still null.
   */
  public TextView button;

  public ButtonHolder(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = s.a.a.d.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
    _FrameLayout frameLayout = (_FrameLayout) view;
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    Context context = frameLayout.getContext();
    int padding = ViewUtils.dpToPx(context, 16);
    frameLayout.setPadding(padding, padding, padding, padding);

    TextView textView = ViewBuildersKt.button(frameLayout, null, 1);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // The button keeps its own wrap-content size and sits in the middle of the padded frame.
    params.gravity = Gravity.CENTER;
    textView.setLayoutParams(params);
    button = textView;
    s.a.a.a.a.a(ui, view);

    // The frame, not the button, is the root view that the holder returns.
    return view;
  }
}
