/*
 * Styles the play button that SeasonsHeaderView adds to its header column: 16sp text, padding, a
 * tinted play drawable set as the background, compound-drawable spacing, and an initial GONE
 * state.
 */
package app.detail.show;

import android.content.Context;
import android.widget.TextView;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.voyo.sk.R;

public final class PrimaryButtonStyler extends Lambda implements Function1 {
  public static final PrimaryButtonStyler INSTANCE = new PrimaryButtonStyler();

  public PrimaryButtonStyler() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    TextView appCompatTextView = (TextView) obj;
    appCompatTextView.setTextSize(16.0f);
    Context context = appCompatTextView.getContext();
    ViewUtils.setPaddingHorizontal(appCompatTextView, ViewUtils.dpToPx(context, 18));
    Context context2 = appCompatTextView.getContext();
    ViewUtils.setPaddingTop(appCompatTextView, ViewUtils.dpToPx(context2, 8));
    Context context3 = appCompatTextView.getContext();
    // Builds a colour state list from the content colour and a 50-alpha variant of it, tints the
    // small play icon with that list and installs the result as the view background.
    CollectionUtils.setBackground(appCompatTextView, ViewExtensionsKt.tintedDrawable(context3, R.drawable.ic_play_small, CollectionUtils.colorStateList$default(CollectionUtils.colorStateOf(appCompatTextView, R.color.content), null, null, CollectionUtils.colorStateWithAlpha(appCompatTextView, R.color.content, 50), null, null, 54)));
    Context context4 = appCompatTextView.getContext();
    appCompatTextView.setCompoundDrawablePadding(ViewUtils.dpToPx(context4, 10));
    // Visibility 8 is GONE, so the button takes no room in the header column until something makes
    // it visible.
    appCompatTextView.setVisibility(8);
    return Unit.INSTANCE;
  }
}
