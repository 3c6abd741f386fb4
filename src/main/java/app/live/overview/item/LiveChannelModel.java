/*
 * Concrete list model on top of LiveChannelBaseModel that adds the hooks its x.a.a types require.
 * P sets the id and returns the same model for chaining, and G adds it to a controller. equals and
 * hashCode cover the channel and whether a listener is set. n and C pass a message about a change
 * during binding to X.
 */
package app.live.overview.item;

import android.view.View;

import app.download.LiveChannel;

import java.util.Objects;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class LiveChannelModel extends LiveChannelBaseModel implements x_2 {
    public LiveChannelModel() {
    }

    @Override
    public s_2 P(long id) {
        // Returns this instead of the base result so calls on the concrete type can be chained.
        super.P(id);
        return this;
    }

    @Override
    public void G(n controller) {
        // Registration happens before H, so the controller already holds this model when H runs.
        controller.addInternal(this);
        H(controller);
    }

    @Override
    public void W(Object obj) {
        super.a0((View) obj);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveChannelModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LiveChannelModel liveChannelModel = (LiveChannelModel) o;
        Objects.requireNonNull(liveChannelModel);
        LiveChannel liveChannel2 = this.liveChannel;
        if (liveChannel2 == null ? liveChannelModel.liveChannel != null : !liveChannel2.equals(liveChannelModel.liveChannel)) {
            return false;
        }
        // click listeners are compared only by presence
        return (this.clickListener == null) == (liveChannelModel.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Each multiply-by-31 step matches equals, and the three zero terms add nothing. With
        // super hash h, channel hash c and a listener set, the result is 28629151h + 31c + 1,
        // wrapping on int overflow.
        int hashCode = super.hashCode();
        LiveChannel liveChannel2 = this.liveChannel;
        return (((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (liveChannel2 != null ? liveChannel2.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Shows only the channel, followed by the base class string.
        sb.append("LiveChannelModel_{liveChannel=");
        sb.append(this.liveChannel);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void n(Object obj, int position) {
        // Passes the current position and a message naming the bind phase to X.
        X("The model was changed during the bind call.", position);
    }

    @Override
    public void C(w_2 viewHolder, Object obj, int position) {
        X("The model was changed between being added to the controller and being bound.", position);
    }
}
