/*
 * Base binding model that creates a ListItemView from the parent's context and fills it from the
 * public fields. content and onClick must be set before binding, while onLongClick may stay null
 * and is passed on as is.
 */
package app.carousel.model;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.binding.ViewBindingModel;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.zenvatra.novaplus.domain.Content;

public class ContentModelBase extends ViewBindingModel<ListItemView> {
   public Content content;
   public boolean editMode;
   public Function1<? super Content, Unit> onClick;
   public Function1<? super Content, Unit> onLongClick;

   public void bindHolder(ListItemView holder) {
      bindContent(holder);
   }

   public ListItemView createHolder(ViewGroup parent) {
      Context context = parent.getContext();
      return new ListItemView(context);
   }

   /**
    * A missing content or onClick throws UninitializedPropertyAccessException naming that field;
    * content is checked first, so with both unset the error names content.
    */
   public final void bindContent(ListItemView holder) {
      Content content = this.content;
      if (content != null) {
         boolean editMode = this.editMode;
         Function1<? super Content, Unit> onClick = this.onClick;
         if (onClick != null) {
            ViewExtensionsKt.bindContentItem(holder, content, editMode, onClick, this.onLongClick);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
         }
         return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("content");
      throw null;
   }
}
