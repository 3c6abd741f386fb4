/*
 * Supplies the store owner for the movie detail view model by wrapping this fragment's own
 * ViewModelStore together with the fragment. The view model is therefore scoped to this fragment
 * rather than its activity. Fragment.getViewModelStore throws if the fragment is detached, so this
 * must run only while it is attached.
 */
package app.detail.movie;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public ViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@NonNull
	@Override
	public Object invoke() {
		Fragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "storeOwner");
		ViewModelStore viewModelStore = fragment.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
		return new s.b.b.a.a(viewModelStore, fragment);
	}
}
