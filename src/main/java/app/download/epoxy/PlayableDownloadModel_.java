/*
 * Concrete model built on PlayableDownloadModelBase that implements the builder: each setter calls
 * T(), writes one field and returns this. equals and hashCode compare the download and the edit
 * mode by value, but compare the three callbacks only by whether they are set. Two models that
 * differ only in their lambda instances therefore count as equal. toString reports download and
 * editMode, then appends the superclass text.
 */
package app.download.epoxy;

import android.view.View;

import app.download.Download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class PlayableDownloadModel_ extends PlayableDownloadModelBase implements x_2,
    PlayableDownloadModelBuilder {

    @Override public void G(n controller) {
        controller.addInternal(this);
        H(controller);
    }

    /**
     * Passes X a message saying the change happened between adding and binding, together with the
     * position.
     */
    @Override public void C(w_2 holder, Object object, int position) {
        X("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public void n(Object object, int position) {
        X("The model was changed during the bind call.", position);
    }

    /**
     * Casts the object to View before handing it to the base class's a0.
     */
    @Override public void W(Object object) {
        super.a0((View) object);
    }

    /**
     * Returns this rather than the superclass result, so the call chains on this model.
     */
    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public PlayableDownloadModelBuilder setTitle(CharSequence title) {
        Q(title);
        return this;
    }

    @Override
    public PlayableDownloadModelBuilder setOnPlayClick(Function1<? super Content, Unit> onPlayClick) {
        T();
        this.onPlayClick = onPlayClick;
        return this;
    }

    @Override
    public PlayableDownloadModelBuilder setOnRemoveClick(Function1<? super Content, Unit> onRemoveClick) {
        T();
        this.onRemoveClick = onRemoveClick;
        return this;
    }

    @Override
    public PlayableDownloadModelBuilder setEditMode(boolean editMode) {
        T();
        this.editMode = editMode;
        return this;
    }

    @Override
    public PlayableDownloadModelBuilder setDownload(Download download) {
        T();
        this.download = download;
        return this;
    }
    @Override
    public PlayableDownloadModelBuilder setOnInfoClick(Function1<? super Content, Unit> onInfoClick) {
        T();
        this.onInfoClick = onInfoClick;
        return this;
    }

    @Override public String toString() {
        return "PlayableDownloadModel_{" +
            "download=" + download +
            ", editMode=" + editMode +
            "}" + super.toString();
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayableDownloadModel_)) return false;
        if (!super.equals(o)) return false;
        PlayableDownloadModel_ that = (PlayableDownloadModel_) o;
        // The download is compared with its own equals method; a null download equals only another
        // null download.
        if (download != null ? !download.equals(that.download) : that.download != null) {
            return false;
        }
        if (editMode != that.editMode) {
            return false;
        }
        // The callbacks are compared by presence only: two models holding different non-null
        // lambdas are still equal.
        if ((onPlayClick == null) != (that.onPlayClick == null)) {
            return false;
        }
        if ((onRemoveClick == null) != (that.onRemoveClick == null)) {
            return false;
        }
        return (onInfoClick == null) == (that.onInfoClick == null);
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // The four zero terms add no data but each multiplies the running result by 31. The terms
        // after them hash the same fields that equals compares, and each callback counts as 1 when
        // set and 0 when null.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (download != null ? download.hashCode() : 0);
        result = 31 * result + (editMode ? 1 : 0);
        result = 31 * result + (onPlayClick != null ? 1 : 0);
        result = 31 * result + (onRemoveClick != null ? 1 : 0);
        result = 31 * result + (onInfoClick != null ? 1 : 0);
        return result;
    }
}
