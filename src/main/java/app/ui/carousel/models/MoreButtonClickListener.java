/*
 * Click callback for the More card; MoreButtonModelBase.bind attaches one to the frame, and each
 * click runs the model's onMoreClick.
 */
package app.ui.carousel.models;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {

  public final MoreButtonModelBase owner;

  public MoreButtonClickListener(MoreButtonModelBase owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(View view) {
    // Read at click time; if it is still null, UninitializedPropertyAccessException is thrown.
    Function0<Unit> function = owner.onMoreClick;
    if (function != null) {
      function.invoke();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("onMoreClick");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
