/*
 * Content model for a teaser tile that binds two teaser strings below the usual thumbnail and
 * label. bind first runs the shared ContentItemModel binding, then writes teaserText1 and
 * teaserText2 into the layout's two text views.
 */
package app.carousel.model;

import android.widget.TextView;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public class TeaserCarouselContentModel extends ContentItemModel<TeaserCarouselItemLayout> {
    public String teaserText1;
    public String teaserText2;

    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        return new TeaserCarouselItemLayout(context);
    }

    @Override
    public void bind(final TeaserCarouselItemLayout layout) {
        // The base binding runs first, so content must also be set, or binding fails before the
        // teaser texts are written.
        super.bind(layout);

        final TextView txtTeaser1 = layout.txtTeaser1;
        if (txtTeaser1 != null) {
            final String teaserText1 = this.teaserText1;
            // Both teaser texts are required: a null value throws instead of clearing the view.
            if (teaserText1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teaserText1");
                throw null;
            }
           txtTeaser1.setText(teaserText1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtTeaser1");
            throw null;
        }

        final TextView txtTeaser2 = layout.txtTeaser2;
        if (txtTeaser2 != null) {
            final String teaserText2 = this.teaserText2;
            if (teaserText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teaserText2");
                throw null;
            }
            txtTeaser2.setText(teaserText2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtTeaser2");
            throw null;
        }
    }
}
