// Stand-in: the in-house UI kit's card container a0.a.a.a.b.a under the invented name ui.kit.list.dsl.holder.CardViewLayout.
package ui.kit.list.dsl.holder;

import android.content.Context;

public class CardViewLayout extends a0.a.a.a.b.a {
    public CardViewLayout(Context ctx) {
        super(ctx);
    }
}
