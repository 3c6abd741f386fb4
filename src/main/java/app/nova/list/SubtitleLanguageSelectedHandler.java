/*
 * Applies a subtitle language picked in the settings list. The chosen ContentItem's payload is
 * read as a language string and set on the player fragment as the preferred subtitles language.
 * That same value is then reported to every state listener of the controller.
 */
package app.nova.list;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.player.settings.ContentItem;
import lib.ott.player.listener.VolumeListener;

public final class SubtitleLanguageSelectedHandler
  extends Lambda<Unit>
  implements Function1<ContentItem, Unit>
{
  public final SettingsFragment fragment;
  
  public SubtitleLanguageSelectedHandler(SettingsFragment paramSettingsFragment)
  {
    super(1);
    fragment = paramSettingsFragment;
  }
  
  @Override
  public final Unit invoke(ContentItem paramContentItem)
  {
    Intrinsics.checkNotNullParameter(paramContentItem, "it");
    Object localObject = paramContentItem.item;
    String language;
    // A non-String payload becomes null and is passed on as such; unlike audio, the preference
    // goes to the player fragment itself rather than its player view.
    if (localObject instanceof String) {
      language = (String)localObject;
    } else {
      language = null;
    }
    fragment.getPlayerFragment().setPreferredSubtitlesLanguage(language);
    Iterator<VolumeListener> iterator = fragment.getController().getStateListeners().iterator();
    while (iterator.hasNext()) {
      iterator.next().onSubtitleLanguageChanged(language);
    }
    return Unit.INSTANCE;
  }
}
