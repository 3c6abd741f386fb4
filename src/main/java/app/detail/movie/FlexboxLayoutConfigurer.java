/*
 * Shared callback that sets up the genre FlexboxLayout. Flex wrap 0 (NOWRAP) keeps all children on
 * one line. The divider_tags drawable is used for both directions, and show-divider 2
 * (SHOW_DIVIDER_MIDDLE) draws it only between children, not before the first or after the last.
 */
package app.detail.movie;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.voyo.sk.R;

public final class FlexboxLayoutConfigurer extends Lambda implements Function1 {
	public static final FlexboxLayoutConfigurer INSTANCE = new FlexboxLayoutConfigurer();

	public FlexboxLayoutConfigurer() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		FlexboxLayout flexboxLayout = (FlexboxLayout) obj;
		Intrinsics.checkNotNullParameter(flexboxLayout, "$this$flexboxLayout");
		flexboxLayout.setFlexWrap(0);
		flexboxLayout.setDividerDrawableHorizontal(x.l.a.n.a.c.T(flexboxLayout, R.drawable.divider_tags));
		flexboxLayout.setDividerDrawableVertical(x.l.a.n.a.c.T(flexboxLayout, R.drawable.divider_tags));
		flexboxLayout.setShowDivider(2);
		return Unit.INSTANCE;
	}
}
