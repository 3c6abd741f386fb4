/*
 * Builds the title row's TextView with the content colour, 16 sp bold text and 16 dp start and end
 * padding. createView stores the view in titleView, and TitleModelBase reads it back through
 * getTitleView when it binds.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitleHolder extends a0.a.a.a.b.b.a {

  public TextView titleView;

  public TitleHolder(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
    TextView tv = (TextView) view;
    ViewUtils.setTextColor(tv, CollectionUtils.getColor(tv, R.color.content));
    // setTextSize with a single argument uses sp units, so the text size follows the user's font
    // scale.
    tv.setTextSize(16f);
    tv.setTypeface(ViewExtensionsKt.getBoldTypeface(tv));
    Context context = tv.getContext();
    ViewUtils.setPaddingStart(tv, ViewUtils.dpToPx(context, 16));
    Context context1 = tv.getContext();
    ViewUtils.setPaddingEnd(tv, ViewUtils.dpToPx(context1, 16));
    s.a.a.a.a.a(ui, view);

    titleView = (TextView) view;
    return getTitleView();
  }

  /**
   * Throws UninitializedPropertyAccessException if called before createView has set titleView.
   */
  public final TextView getTitleView() {
    TextView textView = titleView;
    if (textView != null) {
      return textView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
      throw null;
    }
  }
}
