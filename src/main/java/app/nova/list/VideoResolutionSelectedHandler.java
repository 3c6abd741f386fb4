/*
 * Applies a video resolution picked in the settings list. A VideoResolution payload of the chosen
 * ContentItem becomes the player view's maximum video resolution and is then reported to every
 * state listener of the controller.
 */
package app.nova.list;

import com.evnorix.ottplayer.model.VideoResolution;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.player.settings.ContentItem;
import lib.ott.player.listener.VolumeListener;

public final class VideoResolutionSelectedHandler
  extends Lambda<Unit>
  implements Function1<ContentItem, Unit>
{
  public final SettingsFragment fragment;
  
  public VideoResolutionSelectedHandler(SettingsFragment paramSettingsFragment)
  {
    super(1);
    fragment = paramSettingsFragment;
  }
  
  @Override
  public final Unit invoke(ContentItem paramContentItem)
  {
    Intrinsics.checkNotNullParameter(paramContentItem, "it");
    Object localObject = paramContentItem.item;
    VideoResolution resolution;
    // Any other payload yields null, which is passed both as the maximum resolution and to the
    // listeners.
    if (localObject instanceof VideoResolution) {
      resolution = (VideoResolution)localObject;
    } else {
      resolution = null;
    }
    fragment.getPlayerFragment().getPlayerView().setMaxVideoResolution(resolution);
    // Listeners are notified only after the player view has the new limit.
    Iterator<VolumeListener> iterator = fragment.getController().getStateListeners().iterator();
    while (iterator.hasNext()) {
      iterator.next().onVideoResolutionChanged(resolution);
    }
    return Unit.INSTANCE;
  }
}
