/*
 * Binds a button row: bindHolder writes text into the ButtonHolder's button and attaches a
 * debounced listener that calls onClick, and createHolder builds a new ButtonHolder from the
 * parent's context.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.nova.fade.CollectionUtils;
import app.ui.binding.ViewBindingModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class ButtonModelBase extends ViewBindingModel {

  public String text;

  public Function0<Unit> onClick;

  @Override
  public void bindHolder(a0.a.a.a.b.b.a viewHolder) {
    ButtonHolder holder = (ButtonHolder) viewHolder;
    TextView button = holder.button;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("button");
      throw null;
    }
    String text = this.text;
    // A null text throws here, before the click listener is attached.
    if (text == null) {
      Intrinsics.throwUninitializedPropertyAccessException("text");
      throw null;
    }
    button.setText(text);
    TextView button2 = holder.button;
    if (button2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("button");
      throw null;
    }
    // The listener keeps a reference to this model and reads onClick at each click.
    CollectionUtils.setDebouncedClickListener(button2, 0L, new ButtonClickListener(this), 1);
  }

  @Override
  public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
    Context context = parent.getContext();
    return new ButtonHolder(context);
  }
}
