/*
 * Setup function for a NestedScrollRecyclerView: it adds 4 dp of top and bottom padding and a
 * spacing decoration built from the view's context and the held ContentListController.
 */
package app.carousel.model;

import android.content.Context;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.recycler.NestedScrollRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.base.screens.content.ContentListController;

public final class RecyclerSetup extends Lambda<Unit> implements Function1<NestedScrollRecyclerView, Unit> {
   public final ContentListController controller;

   public RecyclerSetup(ContentListController controller) {
      super(1);
      this.controller = controller;
   }

   public Unit invoke(NestedScrollRecyclerView recyclerView) {
      Context context = recyclerView.getContext();
      ViewUtils.setVerticalPadding(recyclerView, ViewUtils.dip(context, 4));
      context = recyclerView.getContext();
      // Each call adds one more decoration to the view, so calling this twice on the same recycler
      // adds two.
      recyclerView.addItemDecoration(ViewExtensionsKt.createSpacingDecoration(context, this.controller));
      return Unit.INSTANCE;
   }
}
