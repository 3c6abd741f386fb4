/*
 * Shared stateless callback that hides a TabLayout by setting its visibility to 8 (View.GONE). It
 * takes no options, so the single INSTANCE can be reused wherever a tab layout needs hiding.
 */
package app.detail.movie;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomTabLayoutConfigurer extends Lambda implements Function1 {
	public static final CustomTabLayoutConfigurer INSTANCE = new CustomTabLayoutConfigurer();

	public CustomTabLayoutConfigurer() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		View tabLayout = (TabLayout) obj;
		Intrinsics.checkNotNullParameter(tabLayout, "$this$customTabLayout");
		tabLayout.setVisibility(8);
		return Unit.INSTANCE;
	}
}
