/*
 * Runs with a Thread argument: it loads one media provider, stores the result in the shared holder
 * only if that provider is the list's selected one, then releases the shared CountLatch. Several
 * actions can share one latch, and the release that brings the count to zero notifies a waiting
 * thread.
 */
package app.player.providers;

import android.content.Context;

import app.media.CountLatch;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.providers.MediaProviderList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@SuppressWarnings("Convert2streamapi")
public final class PlayerReleaseAction extends Lambda<Unit> implements Function1<Thread, Unit> {

  public final Context context;
  public final MediaProvider provider;
  public final MediaProviderList providerList;
  public final Ref.ObjectRef<MediaProvider.Result> resultHolder;
  public final CountLatch playerGate;

  public PlayerReleaseAction(MediaProvider provider, Context context,
      MediaProviderList providerList,
      Ref.ObjectRef<MediaProvider.Result> resultHolder, CountLatch playerGate) {
    super(1);
    this.provider = provider;
    this.context = context;
    this.providerList = providerList;
    this.resultHolder = resultHolder;
    this.playerGate = playerGate;
  }

  @Override public Unit invoke(Thread t) {
    MediaProvider.Result result = provider.load(context);

    // Only the selected provider's result is kept
    if (provider == providerList.getSelectedProvider()) {
      resultHolder.element = result;
    }

    playerGate.release();
    return Unit.INSTANCE;
  }
}
