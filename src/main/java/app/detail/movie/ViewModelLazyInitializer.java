/*
 * Builds the fragment's MovieDetailViewModel through ViewUtils.viewModelOf, passing the fragment,
 * a store owner supplier and a parameters supplier. DetailFragment supplies ViewModelStoreProvider
 * as the owner and a lambda that reads the "content" argument as the parameters. The qualifier and
 * state arguments are dropped and null is passed in their place.
 */
package app.detail.movie;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Function0 owner;
	public final Function0 parameters;

	public ViewModelLazyInitializer(Fragment fragment, s.b.c.l.a qualifier, Function0 state, Function0 owner, Function0 parameters) {
		super(0);
		this.fragment = fragment;
		this.owner = owner;
		this.parameters = parameters;
	}

	@NonNull
	@Override
	public Object invoke() {
		Fragment fragment = this.fragment;
		Function0 owner = this.owner;
		Function0 parameters = this.parameters;
		return ViewUtils.viewModelOf(fragment, null, null, owner, Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), parameters);
	}
}
