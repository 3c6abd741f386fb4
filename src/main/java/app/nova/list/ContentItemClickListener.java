/*
 * Handles taps in a settings content list by leaving exactly one item of the fragment's items list
 * selected. It then reports the new choice to the fragment's onItemSelected callback and redraws
 * the list through its lazily created adapter.
 */
package app.nova.list;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.player.settings.ContentItem;

public final class ContentItemClickListener
  implements AdapterView.OnItemClickListener
{
  public final SettingsFragment.SettingsContentFragment fragment;
  
  public ContentItemClickListener(SettingsFragment.SettingsContentFragment paramSettingsContentFragment)
  {
    fragment = paramSettingsContentFragment;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    SettingsFragment.SettingsContentFragment contentFragment = fragment;
    Intrinsics.checkNotNullParameter(contentFragment, "this$0");
    Object localObject1 = contentFragment.items.get(paramInt);
    Intrinsics.checkNotNullExpressionValue(localObject1, "items[position]");
    ContentItem item = (ContentItem)localObject1;
    // Disabled items and the item already selected are ignored, so repeat taps fire no callback
    // and cause no redraw.
    if (item.isEnabled && !item.isSelected)
    {
      int size = contentFragment.items.size();
      for (int i = 0; i < size; i++) {
        // Clears every other flag while setting the tapped one; e.g. with 3 items and position 1
        // the flags end as false, true, false.
        contentFragment.items.get(i).isSelected = i == paramInt;
      }
      Function1 listener = contentFragment.onItemSelected;
      if (listener != null) {
        listener.invoke(item);
      }
      ((SettingsFragment.SettingsContentFragment.SettingsContentAdapter)contentFragment.adapterProvider.getValue()).notifyDataSetChanged();
    }
  }
}
