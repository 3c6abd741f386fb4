/*
 * Opens a detail screen for a Content by starting DetailActivity hosting the right fragment. The
 * fragment entry point only takes the fragment's context and delegates. Routing uses the ordinal
 * of content.type, so reordering that enum changes which screen opens.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.detail.movie.DetailFragment;
import app.detail.show.ShowDetailFragment;
import app.navigation2.ContentRouter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;
import net.zenvatra.novaplus.detail.screens.DetailActivity;
import net.zenvatra.novaplus.domain.Content;
import timber.log.Timber;

public final class DetailNavigator implements ContentRouter {
	@Override
	public void openContent(@NonNull Fragment fromFragment, @NonNull Content content) {
		Intrinsics.checkNotNullParameter(fromFragment, "fragment");
		Intrinsics.checkNotNullParameter(content, "content");
		Context requireContext = fromFragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
		startContent(requireContext, content);
	}

	@Override
	public void startContent(@NonNull Context fromContext, @NonNull Content content) {
		String className;
		Bundle bundle;
		Intrinsics.checkNotNullParameter(fromContext, "context");
		Intrinsics.checkNotNullParameter(content, "content");
		// Ordinal 0 goes to ShowDetailFragment and ordinal 2 to DetailFragment. Any other type is
		// logged as an error and still falls back to DetailFragment.
		int ordinal = content.type.ordinal();
		if (ordinal == 0) {
			className = ShowDetailFragment.class.getName();
		} else if (ordinal != 2) {
			Timber.e("Wrong ContentType " + content.type + " is used when navigating to the detail", new Object[0]);
			className = DetailFragment.class.getName();
		} else {
			className = DetailFragment.class.getName();
		}
		// Every branch stores the content under the key "content"; ordinal 0 builds its pair
		// inline, and the others use DetailFragment.createArguments.
		int ordinal2 = content.type.ordinal();
		if (ordinal2 == 0) {
			Intrinsics.checkNotNullParameter(content, "content");
			bundle = w.i.a.d(new Pair<>("content", content));
		} else if (ordinal2 != 2) {
			bundle = DetailFragment.createArguments(content);
		} else {
			bundle = DetailFragment.createArguments(content);
		}
		// The chosen fragment class name and its argument bundle go into the intent that starts
		// DetailActivity.
		fromContext.startActivity(FragmentActivity.Companion.createIntent(fromContext, DetailActivity.class, className, bundle, null, true));
	}
}
