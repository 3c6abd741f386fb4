/*
 * Builds the player's settings overlay from three parts: a main list of setting categories chosen
 * from what the player currently offers, an info button, and a back button that returns to the
 * dashboard. The info button is shown only when some analytics collector has info. Views are
 * looked up lazily by id and wired in onViewCreated, bind fills the list, and taps go to the
 * SettingsNavClickListener and SettingsItemClickListener held in fields. The nested
 * SettingsContentFragment shows one category's choices as a single-selection list and hands the
 * chosen ContentItem to whatever callback is stored in its onItemSelected field.
 */
package app.nova.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.AnalyticsCollector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

import app.media.ObservableCollection;
import app.nova.fade.CollectionUtils;
import app.player.settings.ContentItem;
import app.player.settings.SettingsItem;
import app.ui.touch.ListTouchListener;

public final class SettingsFragment
  extends BaseOverlayFragment
{
  /**
   * Assigned in bind, and null until then; bind checks it before handing it to the list view.
   */
  public SettingsAdapter adapter;
  public final View.OnClickListener buttonClickListener = (View.OnClickListener)new SettingsNavClickListener(this);
  /**
   * Lazy holders for views looked up by id; each is read through getValue, as in getListView and
   * onViewCreated.
   */
  public final Lazy backView$delegate = CollectionUtils.bindView(this, R.id.settings_back);
  public final Lazy containerView$delegate = CollectionUtils.bindView(this, R.id.settings_container);
  public final Lazy infoView$delegate = CollectionUtils.bindView(this, R.id.settings_info);
  public final Lazy listView$delegate = CollectionUtils.bindView(this, R.id.settings_list);
  public final AdapterView.OnItemClickListener itemClickListener = (AdapterView.OnItemClickListener)new SettingsItemClickListener(this);
  /**
   * Always true, so isBackEnabled always reports that back is handled.
   */
  public final boolean hasBackAction = true;
  public final Lazy separatorView$delegate = CollectionUtils.bindView(this, R.id.settings_separator);
  
  public final ListView getListView()
  {
    return (ListView)listView$delegate.getValue();
  }
  
  public final View getSeparatorView()
  {
    return (View)separatorView$delegate.getValue();
  }
  
  @Override
  public boolean goBackToDashboard()
  {
    // Returns true after showing a new dashboard and scheduling auto-hide, so back from settings
    // ends on the dashboard.
    getController().showFragment((BaseOverlayFragment)new DashboardFragment());
    getController().scheduleAutoHide();
    return true;
  }
  
  @Override
  public boolean isAutoHide()
  {
    return false;
  }
  
  @Override
  public boolean isBackEnabled()
  {
    return hasBackAction;
  }
  
  @Override
  public boolean isTransparent()
  {
    return false;
  }
  
  @Override
  public void bind()
  {
    ArrayList<SettingsItem> localArrayList = new ArrayList<>();
    // Video quality is offered only while the player is not active. Audio language needs at least
    // two languages, while subtitles need just one. E.g. two audio tracks and no subtitles yield
    // only the audio entry, plus video quality if the player is inactive.
    if (!getPlayerFragment().isPlayerActive()) {
      localArrayList.add(new SettingsItem(SettingsItem.SettingsItemType.VIDEO_QUALITY, R.drawable.nova_video_quality, R.string.nova_settings_video_quality, false, 8));
    }
    if (getPlayerFragment().getPlayerView().getAvailableAudioLanguages().size() > 1) {
      localArrayList.add(new SettingsItem(SettingsItem.SettingsItemType.AUDIO_LANGUAGE, R.drawable.nova_languages, R.string.nova_settings_audio_languages, false, 8));
    }
    if (!getPlayerFragment().getPlayerView().getAvailableSubtitlesLanguages().isEmpty()) {
      localArrayList.add(new SettingsItem(SettingsItem.SettingsItemType.SUBTITLES_LANGUAGE, R.drawable.nova_subtitles, R.string.nova_settings_subtitles_languages, false, 8));
    }
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // Each bind builds a new adapter over a fresh list that replaces the earlier one, so the list
    // reflects the player's state at that moment.
    adapter = new SettingsAdapter(context, localArrayList);
    ListView listView = getListView();
    SettingsAdapter settingsAdapter = adapter;
    if (settingsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    listView.setAdapter(settingsAdapter);
    View localView = (View)infoView$delegate.getValue();
    ObservableCollection collectors = (ObservableCollection)getPlayerFragment().getAnalyticsCollectors2();
    boolean hasInfo = false;
    // Info stays hidden when there are no collectors; otherwise the first collector with a
    // non-null getInfo makes it visible and stops the scan.
    if (!collectors.isEmpty())
    {
      // iterate over a copy of the collectors
      Iterator localIterator = new HashSet(collectors.delegate).iterator();
      while (localIterator.hasNext()) {
        if (((AnalyticsCollector)localIterator.next()).getInfo() != null)
        {
          hasInfo = true;
          break;
        }
      }
    }
    // 0 and 8 are View.VISIBLE and View.GONE, so without info the button takes no space.
    localView.setVisibility(hasInfo ? 0 : 8);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    // Ordinal 0 picks the landscape layout and ordinals 1 and 2 the portrait one; any other
    // ordinal throws NoWhenBranchMatchedException.
    int ordinal = getOrientation().ordinal();
    int layoutRes;
    if (ordinal != 0)
    {
      if (ordinal != 1 && ordinal != 2) {
        throw new NoWhenBranchMatchedException();
      }
      layoutRes = R.layout.nova_fragment_settings_main_port;
    }
    else
    {
      layoutRes = R.layout.nova_fragment_settings_main_land;
    }
    return paramLayoutInflater.inflate(layoutRes, paramViewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clears the item listener that onViewCreated set, once the view is destroyed.
    getListView().setOnItemClickListener((AdapterView.OnItemClickListener)null);
  }
  
  @Override
  public void unbind() {}
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    ((View)backView$delegate.getValue()).setOnClickListener(buttonClickListener);
    ((View)infoView$delegate.getValue()).setOnClickListener(buttonClickListener);
    getListView().setOnItemClickListener(itemClickListener);
    View listView = getListView();
    Intrinsics.checkNotNullParameter(listView, "<this>");
    listView.setOnTouchListener(ListTouchListener.INSTANCE);
  }
  
  public static final class SettingsAdapter
    extends ArrayAdapter<SettingsItem>
  {
    public SettingsAdapter(Context context, List<SettingsItem> items)
    {
      super(context, 0, items);
    }
    
    @Override
    public long getItemId(int position)
    {
      // The id is the ordinal of the item's type, so each row's id follows its category; e.g. a
      // type with ordinal 1 gives id 1. A null item or type throws IllegalStateException.
      SettingsItem item = getItem(position);
      Long id = null;
      if (item != null)
      {
        SettingsItem.SettingsItemType type = item.type;
        if (type != null) {
          id = (long)type.ordinal();
        }
      }
      if (id == null) {
        throw new IllegalStateException();
      }
      return id;
    }
    
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent)
    {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // A new row view is inflated on every call, and convertView is never reused.
      View view = LayoutInflater.from(getContext()).inflate(R.layout.nova_item_settings_main, parent, false);
      ImageView iconView = (ImageView)view.findViewById(R.id.item_settings_icon);
      TextView textView = (TextView)view.findViewById(R.id.item_settings_text);
      SettingsItem item = getItem(position);
      if (item == null) {
        throw new IllegalStateException();
      }
      iconView.setImageResource(item.icon);
      // Selected items are drawn in Typeface style 1 (bold), others in the normal style 0.
      textView.setTypeface(null, item.isSelected ? 1 : 0);
      textView.setText(item.text);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return view;
    }
  }
  
  public static final class SettingsContentFragment
    extends Fragment
  {
    /**
     * Created on first getValue from the items list, so the adapter and the click listener share
     * one list object. Because requireContext is called then, that first access works only while
     * the fragment is attached.
     */
    public final Lazy adapterProvider;
    /**
     * Copied into the header in onCreateView, so a change made later shows only once the view is
     * recreated.
     */
    public String headerText;
    public final ArrayList<ContentItem> items;
    public final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Cleared in onDestroyView, so a tap after that reaches no callback; ContentItemClickListener
     * checks it for null.
     */
    public Function1<? super ContentItem, Unit> onItemSelected;
    
    public SettingsContentFragment()
    {
      // The lazy block reads items only when invoked, by which time the constructor has assigned
      // it.
      adapterProvider = CollectionUtils.lazy(new Function0<SettingsContentAdapter>()
      {
        @Override
        public SettingsContentAdapter invoke()
        {
          Context context = requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          return new SettingsContentAdapter(context, SettingsContentFragment.this.items);
        }
      });
      items = new ArrayList<>();
      itemClickListener = (AdapterView.OnItemClickListener)new ContentItemClickListener(this);
    }
    
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
      Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
      View view = paramLayoutInflater.inflate(R.layout.nova_fragment_settings_content, paramViewGroup, false);
      TextView localTextView = (TextView)view.findViewById(R.id.settings_content_header);
      ListView listView = (ListView)view.findViewById(R.id.settings_content_list);
      localTextView.setText(headerText);
      listView.setOnItemClickListener(itemClickListener);
      // Reading adapterProvider here creates the adapter on first view creation, when
      // requireContext can succeed.
      listView.setAdapter((SettingsContentAdapter)adapterProvider.getValue());
      Intrinsics.checkNotNullExpressionValue(listView, "listView");
      Intrinsics.checkNotNullParameter(listView, "<this>");
      listView.setOnTouchListener(ListTouchListener.INSTANCE);
      return view;
    }
    
    @Override
    public void onDestroyView()
    {
      super.onDestroyView();
      // Drops the selection callback first; the view may already be gone, in which case only the
      // callback is cleared.
      onItemSelected = null;
      View view = getView();
      ListView listView;
      if (view == null) {
        listView = null;
      } else {
        listView = (ListView)view.findViewById(R.id.settings_content_list);
      }
      if (listView != null) {
        listView.setOnItemClickListener(null);
      }
    }
    
    public static final class SettingsContentAdapter
      extends ArrayAdapter<ContentItem>
    {
      public SettingsContentAdapter(Context context, List<ContentItem> items)
      {
        super(context, 0, items);
      }
      
      @Override
      @SuppressLint("ViewHolder")
      public View getView(int position, View convertView, ViewGroup parent)
      {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nova_item_settings_content, parent, false);
        TextView titleView = (TextView)view.findViewById(R.id.item_settings_content_title);
        ImageView imageView = (ImageView)view.findViewById(R.id.item_settings_content_img);
        ContentItem item = getItem(position);
        if (item == null) {
          throw new IllegalStateException();
        }
        titleView.setTypeface(null, item.isSelected ? 1 : 0);
        // Disabled items get a different text color from enabled ones.
        titleView.setTextColor(item.isEnabled ? -1 : -7829368);
        titleView.setText(item.text);
        // A rightDrawableRes of 0 means no image, and the image view is then GONE (8) rather than
        // VISIBLE (0).
        if (item.rightDrawableRes != 0)
        {
          imageView.setVisibility(0);
          imageView.setImageResource(item.rightDrawableRes);
        }
        else
        {
          imageView.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
      }
    }
  }
}
