/*
 * Handles a list by opening SeasonListFragment inside FragmentActivity from the show detail
 * fragment, with arguments built from that list. The call is startActivityForResult with request
 * code 100, so the reply reaches the fragment's onActivityResult under that code.
 */
package app.detail.show;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ui.seasons.SeasonListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class SeasonPickerLauncher extends Lambda implements Function1 {
  public final ShowDetailFragment fragment;

  public SeasonPickerLauncher(ShowDetailFragment showDetailFragment) {
    super(1);
    this.fragment = showDetailFragment;
  }

  @Override
  public Object invoke(Object obj) {
    List list = (List) obj;
    Fragment showDetailFragment = this.fragment;
    String name = SeasonListFragment.class.getName();
    Bundle bundle = SeasonListFragment.createArguments(list);
    showDetailFragment.startActivityForResult(FragmentActivity.Companion.createIntent(showDetailFragment.getActivity(),
        FragmentActivity.class, name, bundle, null, false), 100);
    return Unit.INSTANCE;
  }
}
