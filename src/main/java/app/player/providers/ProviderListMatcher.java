/*
 * Predicate that matches another MediaProviderList with equal content to the captured one; any
 * other argument gives false.
 */
package app.player.providers;

import com.evnorix.ottplayer.providers.MediaProviderList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderListMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {

  public final MediaProviderList providerList;

  public ProviderListMatcher(MediaProviderList providerList) {
    super(1);
    this.providerList = providerList;
  }

  // Matches lists holding the same providers with the same selected index
  @Override public Boolean invoke(Object t) {
    if (!(t instanceof MediaProviderList)) {
      return false;
    }
    MediaProviderList other = (MediaProviderList) t;
    // mediaProviders are compared with null-safe equals, not by identity, so separate but equal
    // provider collections still match.
    return Intrinsics.areEqual(providerList.mediaProviders, other.mediaProviders) && providerList.index == other.index;
  }
}
