// Stand-in: the in-house UI kit's card container a0.a.a.a.b.a under the invented name app.widget.card.CardContainer;
// attachContent is its lparams (a).
package app.widget.card;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import c0.x.b.l;

public class CardContainer extends a0.a.a.a.b.a {
    public CardContainer(Context ctx) {
        super(ctx);
    }

    public static <T extends View> T attachContent(a0.a.a.a.b.a card, T view, int width, int height,
            l<? super FrameLayout.LayoutParams, ?> init, int mask, Object marker) {
        return a(card, view, width, height, init, mask, marker);
    }
}
