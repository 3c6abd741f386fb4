/*
 * Binds a title row: createHolder makes a TitleHolder, and bindHolder first applies the optional
 * view id and then writes title into the holder's TextView.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.ViewBindingModel;
import kotlin.jvm.internal.Intrinsics;

public class TitleModelBase extends ViewBindingModel {

  public String title;

  /**
   * Null when the no-argument constructor is used, in which case the view's id is left as it is.
   */
  public final Integer id;

  public TitleModelBase() {
    id = null;
  }

  @Override
  public void bindHolder(a0.a.a.a.b.b.a viewHolder) {
    TitleHolder holder = (TitleHolder) viewHolder;
    if (id != null) {
      id.intValue();
      holder.getTitleView().setId(id);
    }

    TextView textView = holder.getTitleView();
    String title = this.title;
    if (title != null) {
      textView.setText(title);
    } else {
      // title must be set before bind; a null title throws here.
      Intrinsics.throwUninitializedPropertyAccessException("title");
      throw null;
    }
  }

  @Override
  public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
    Context context = parent.getContext();
    return new TitleHolder(context);
  }

  public TitleModelBase(Integer id) {
    this.id = id;
  }
}
