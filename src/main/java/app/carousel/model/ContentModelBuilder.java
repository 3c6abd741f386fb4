/*
 * Chained setter contract for the content model; ContentModel implements each setter by returning
 * itself, so calls can continue on the concrete type.
 */
package app.carousel.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.zenvatra.novaplus.domain.Content;

public interface ContentModelBuilder {
   ContentModelBuilder setContent(Content content);

   ContentModelBuilder setEditMode(boolean editMode);

   ContentModelBuilder setOnClick(Function1<? super Content, Unit> onClick);

   ContentModelBuilder setOnLongClick(Function1<? super Content, Unit> onLongClick);

   ContentModelBuilder id(CharSequence id);
}
