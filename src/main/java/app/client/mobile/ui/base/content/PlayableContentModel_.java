/*
 * Chainable setters for a playable content row; each calls T() before writing its field.
 */
package app.client.mobile.ui.base.content;

import app.carousel.model.PlayableContentModel;

import c0.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

/**
 * A playable content row with builder setters; the play callback is kept under the model's
 * R8-typed field.
 */
public class PlayableContentModel_ extends PlayableContentModel {
    public PlayableContentModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public PlayableContentModel_ content(Content content) {
        T();
        this.content = content;
        return this;
    }

    /**
     * The given callback is wrapped in a lambda typed c0.x.b.l that forwards the content and
     * returns p.a. A null argument stores null instead of a wrapper, so a missing callback stays
     * null.
     */
    public PlayableContentModel_ onPlayClick(final Function1<? super Content, Unit> onPlayClick) {
        T();
        this.onPlayClick = onPlayClick == null ? null : (c0.x.b.l<Content, p>) content -> {
            onPlayClick.invoke(content);
            return p.a;
        };
        return this;
    }
}
