/*
 * Models one rented title in a list. Z creates a RentedItemHolder from the parent's context. Y
 * loads the content's image into the thumbnail, writes the time left from expiresAt, and attaches
 * a ClickListener to the root view. content must be set before Y runs, or getContent throws;
 * expiresAt and onClick may stay null. The listener reads onClick and content from the model at
 * tap time, so it sees whatever the fields hold then, not what they held at bind.
 */
package app.client.core.screens.main.rented.items;

import android.content.Context;
import android.view.ViewGroup;

import app.helpers.ViewHelpers;
import app.rented.sections.RentedItemHolder;
import app.review.ViewUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

/**
 * One rented title in the rented list: its thumbnail and the time left until the rental expires.
 * A tap on the card passes the content to onClick.
 */
public class RentedItemModel extends a0.a.a.a.c.a<RentedItemHolder> {
    public Content content;
    public s.e.a.g expiresAt;
    public Function1<? super Content, Unit> onClick;

    @Override
    public RentedItemHolder Z(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new RentedItemHolder(context);
    }

    @Override
    public void Y(RentedItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        // An unset imgThumbnail fails here with an uninitialized-property error naming the field,
        // before any image load is tried.
        if (holder.imgThumbnail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
            throw null;
        }
        ViewUtils.loadImage(holder.imgThumbnail, getContent().image);
        if (holder.txtTimeLeft == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTimeLeft");
            throw null;
        }
        // A null expiresAt sets the text to null and clears it, so a holder bound earlier keeps no
        // old time.
        holder.txtTimeLeft.setText(expiresAt != null ? ViewUtils.getRelativeTimeText(expiresAt, holder.context) : null);
        // Every bind attaches a new listener that holds this model.
        ViewHelpers.clicked(holder.getRoot(), 0L, new ClickListener(this), 1);
    }

    public final Content getContent() {
        Content content = this.content;
        if (content == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentedItemModel) || !super.equals(o)) {
            return false;
        }
        RentedItemModel other = (RentedItemModel) o;
        // The click callback counts only by whether it is set.
        return Objects.equals(content, other.content) && Objects.equals(expiresAt, other.expiresAt)
                && (onClick == null) == (other.onClick == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: onClick adds only 1 or 0, so two models that differ only in which
        // callback they hold hash the same and are equal.
        return ((super.hashCode() * 31 + Objects.hashCode(content)) * 31 + Objects.hashCode(expiresAt)) * 31
                + (onClick != null ? 1 : 0);
    }

    /** Passes the model's content to onClick, read at click time. */
    public static final class ClickListener extends Lambda<Unit> implements Function1<android.view.View, Unit> {
        public final RentedItemModel model;

        public ClickListener(RentedItemModel model) {
            super(1);
            this.model = model;
        }

        @Override
        public Unit invoke(android.view.View it) {
            // With no onClick a tap does nothing. With onClick set but content unset, getContent
            // throws on the tap.
            Function1<? super Content, Unit> onClick = model.onClick;
            if (onClick != null) {
                onClick.invoke(model.getContent());
            }
            return Unit.INSTANCE;
        }
    }
}
