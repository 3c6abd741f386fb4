/*
 * Epoxy model base that builds an empty, full-width Space whose height comes from size.
 */
package app.ui.carousel.models;

import android.view.ViewGroup;
import android.widget.Space;

import com.airbnb.epoxy.EpoxyModelWithView;

import app.review.ViewUtils;

public class SpaceModelBase extends EpoxyModelWithView<Space> {

  /**
   * Used as raw pixels unless sizeInDip is set; for example, size 24 with sizeInDip false gives a
   * view 24 px tall.
   */
  public int size;

  public boolean sizeInDip;

  @Override
  public Space buildView(ViewGroup parent) {
    Space v = new Space(parent.getContext());
    // size is converted from dp only when sizeInDip is set
    int h = this.sizeInDip ? ViewUtils.dpToPx(v.getContext(), this.size) : this.size;
    v.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          h
        ));
    return v;
  }
}
