/*
 * Click callback for the button built by ButtonHolder; ButtonModelBase.bindHolder attaches one on
 * each bind, and each click runs the model's onClick.
 */
package app.ui.carousel.models;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {

  public final ButtonModelBase model;

  public ButtonClickListener(ButtonModelBase model) {
    super(1);
    this.model = model;
  }

  @Override
  public Unit invoke(View view) {
    // onClick is read when the click happens, not at bind time, so a value set later is used; a
    // null value throws UninitializedPropertyAccessException.
    Function0<Unit> function = model.onClick;
    if (function != null) {
      function.invoke();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("onClick");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
