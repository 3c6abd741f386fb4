/*
 * Forwards a click on a media provider row to the adapter's onItemSelected callback, using the row
 * index captured at construction. Each row therefore needs its own instance; e.g. the listener
 * built with index 2 always reports 2.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedClickListener
  implements View.OnClickListener
{
  public final ListFragment.MediaProviderAdapter adapter;
  public final int index;
  
  public IndexedClickListener(ListFragment.MediaProviderAdapter paramMediaProviderAdapter, int paramInt)
  {
    adapter = paramMediaProviderAdapter;
    index = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ListFragment.MediaProviderAdapter providerAdapter = adapter;
    int position = index;
    Intrinsics.checkNotNullParameter(providerAdapter, "this$0");
    providerAdapter.onItemSelected.invoke(position);
  }
}
