/*
 * Chaining setters for a content list row; each returns the builder, and onClick receives the
 * tapped Content.
 */
package app.carousel.model;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.zenvatra.novaplus.domain.Content;

public interface ContentListBuilder {
	ContentListBuilder title(CharSequence title);
	ContentListBuilder onClick(Function1<? super Content, Unit> onClick);
	ContentListBuilder contentList(List<Content> contentList);
}
