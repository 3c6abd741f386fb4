/*
 * Epoxy model for a teaser tile that adds value equality, hashing, debug text and change checks to
 * TeaserCarouselContentModel. equals and hashCode cover both teaser texts, the content, showLabel
 * and whether a click listener exists, so the tile compares as changed when any of these differ.
 * Unlike CarouselContentItemModel, it defines no setters of its own.
 */
package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FutureCarouselContentItemModel
        extends TeaserCarouselContentModel
        implements GeneratedModel {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Throws with this message if the model's state no longer matches what it had when it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(x.a.a.n controller) {
        controller.addInternal(this);
        H(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void W(Object object) {
        super.unbindView((View) object);
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        } else if (!(o instanceof FutureCarouselContentItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        }

        FutureCarouselContentItemModel that = (FutureCarouselContentItemModel) o;

        // Each text and the content use null-safe equality: two nulls match, while null and
        // non-null do not.
        if (this.teaserText1 != null ? !this.teaserText1.equals(that.teaserText1) : that.teaserText1 != null) {
            return false;
        } else if (this.teaserText2 != null ? !this.teaserText2.equals(that.teaserText2) : that.teaserText2 != null) {
            return false;
        } else if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
            return false;
        } else if (this.showLabel != that.showLabel) {
            return false;
        }

        // The listener's identity is ignored and only its presence counts, matching the 1/0 term
        // in hashCode.
        return (this.onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        result = result + 0 * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + (this.teaserText1 != null ? this.teaserText1.hashCode() : 0);
        result = result * 31 + (this.teaserText2 != null ? this.teaserText2.hashCode() : 0);
        result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
        // Worked case: with showLabel true and a listener present, each of the last two steps adds
        // 1, so a running value r becomes (r*31+1)*31+1.
        result = result * 31 + (this.showLabel ? 1 : 0);
        result = result * 31 + (this.onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "CarouselFutureContentItemModel_{teaserText1=" + this.teaserText1 + ", teaserText2=" + this.teaserText2 + ", content=" + this.content + ", showLabel=" + this.showLabel + "}" + super.toString();
    }
}
