/*
 * Shared styling function for the remove button: a borderless selectable background from the theme
 * and a 44 dp shift along x.
 */
package app.carousel.model;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveButtonStyle extends Lambda<Unit> implements Function1<AppCompatImageView, Unit> {
   public static final RemoveButtonStyle INSTANCE = new RemoveButtonStyle();

   public RemoveButtonStyle() {
      super(1);
   }

   public Unit invoke(AppCompatImageView view) {
      view.setBackground(CollectionUtils.getAttrDrawable(view, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
      Context context = view.getContext();
      // Translation moves where the button is drawn and touched, not where it is laid out, so its
      // margins apply first and the 44 dp shift comes on top.
      view.setTranslationX((float)ViewUtils.dip(context, 44));
      return Unit.INSTANCE;
   }
}
