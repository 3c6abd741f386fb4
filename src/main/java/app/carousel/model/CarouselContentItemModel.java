/*
 * Epoxy model for a large carousel tile that adds chaining setters, change checks and value
 * equality on top of LargeCarouselContentModel. Each setter calls T() before writing its field and
 * returns the model for chaining, while setTitle passes the title to id instead of storing it.
 * equals and hashCode cover the content, showLabel and only whether a click listener is present.
 * handlePreBind and handlePostBind check that this state has not changed after the model was added
 * to a controller or during binding.
 */
package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;
import net.zenvatra.novaplus.domain.Content;

public class CarouselContentItemModel
        extends LargeCarouselContentModel
        implements GeneratedModel, ContentCarouselItem {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Epoxy's check throws with this message if the model's state differs from what it had
        // when the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(x.a.a.n controller) {
        // The model registers with the controller before H is called with that same controller.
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

    public ContentCarouselItem setContent(final Content content) {
        T();
        this.content = content;
        return this;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        } else if (!(o instanceof CarouselContentItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        }

        CarouselContentItemModel that = (CarouselContentItemModel) o;

        if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
            return false;
        }
        if (this.showLabel != that.showLabel) {
            return false;
        }

        // Listeners compare only by presence, so replacing one non-null listener with another does
        // not make the models unequal; hashCode uses the same 1/0 rule to stay consistent.
        return (this.onClickListener == null) == (that.onClickListener == null);
    }

    public ContentCarouselItem setTitle(CharSequence title) {
        // The title becomes the Epoxy id and is not kept in a field here.
        id(title);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        result = result + 0 * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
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
        return "CarouselContentItemModel_{content=" + this.content + ", showLabel=" + this.showLabel + "}" + super.toString();
    }

    public ContentCarouselItem setOnClickListener(Function1 onClickListener) {
        T();
        this.onClickListener = onClickListener;
        return this;
    }

    public ContentCarouselItem setShowLabel(boolean showLabel) {
        T();
        this.showLabel = showLabel;
        return this;
    }
}
