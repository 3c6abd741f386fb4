// Stand-in: the in-house UI kit's card container a0.a.a.a.b.a under the invented name app.ui.views.CardLayout.
package app.ui.views;

import android.content.Context;

public class CardLayout extends a0.a.a.a.b.a {
    public CardLayout(Context ctx) {
        super(ctx);
    }
}
