/*
 * Builds and binds the More card that FilterListModelBase appends to a carousel: a 132 by 184 dp
 * frame with a rounded background in the primary colour, touch feedback and a centred label with
 * the more icon. bind puts a debounced click listener on the whole frame, and that listener runs
 * onMoreClick.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithView;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko._FrameLayout;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MoreButtonModelBase extends EpoxyModelWithView<FrameLayout> {

  /**
   * Set by FilterListModelBase.addFooter; a click while it is still null throws in
   * MoreButtonClickListener.
   */
  public Function0<Unit> onMoreClick;

  @Override
  public void bind(FrameLayout view) {
    CollectionUtils.setDebouncedClickListener(view, 0L, new MoreButtonClickListener(this), 1);
  }


  @Override
  public FrameLayout buildView(ViewGroup parent) {
    Context context = parent.getContext();
    FrameLayout frameLayout = new _FrameLayout(context);
    Context context1 = frameLayout.getContext();
    // Width and height are fixed, so every More card has the same size whatever the label's
    // length.
    int width = ViewUtils.dpToPx(context1, 132);
    Context context2 = frameLayout.getContext();
    int height = ViewUtils.dpToPx(context2, 184);
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    Context context3 = frameLayout.getContext();
    // This 8 dp corner radius, already passed through dpToPx, goes to createRoundedBackground
    // together with the primary colour.
    Integer cornerRadiusDp = ViewUtils.dpToPx(context3, 8);
    int colorRes = CollectionUtils.getColor(frameLayout, R.color.primary);
    Context context4 = frameLayout.getContext();
    frameLayout.setBackground(CollectionUtils.createRoundedBackground(0,
      false,
      0,
      0,
      0,
      0,
      null,
      cornerRadiusDp,
      colorRes,
      ViewUtils.dpToPx(context4, 1),
      null,
      null,
      null,
      null,
      15486)
    );
    // The selectable-item background is set as the foreground, so the press feedback draws over
    // the label.
    frameLayout.setForeground(CollectionUtils.getSelectableItemBackground(frameLayout,
      com.dorsalin.sdk.R.attr.selectableItemBackground));
    // Clips the frame and its foreground to the view's outline, which by default comes from the
    // background, so the rounded corners also shape the press feedback.
    frameLayout.setClipToOutline(true);
    Context context5 = frameLayout.getContext();
    int padding = ViewUtils.dpToPx(context5, 16);
    frameLayout.setPadding(padding, padding, padding, padding);

    View view = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(frameLayout), 0));
    TextView tv = (TextView) view;
    // The label is styled as a subtitle, shows the basic_more string and carries the ic_more
    // drawable at its start, 7 dp away from the text.
    ViewExtensionsKt.styleSubtitle(tv);
    tv.setText(R.string.basic_more);
    CollectionUtils.setStartDrawable(tv, R.drawable.ic_more);
    Context context6 = tv.getContext();
    tv.setCompoundDrawablePadding(ViewUtils.dpToPx(context6, 7));
    tv.setIncludeFontPadding(false);
    tv.setGravity(Gravity.CENTER_VERTICAL);
    s.a.a.a.a.a(frameLayout, view);

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // The label wraps its content and is centred in the frame.
    params.gravity = Gravity.CENTER;
    view.setLayoutParams(params);

    return frameLayout;
  }
}
