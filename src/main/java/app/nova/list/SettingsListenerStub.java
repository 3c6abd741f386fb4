/*
 * Ad playback host listener whose constructor takes a list item holder and a chapter adapter and
 * keeps neither.
 */
package app.nova.list;

import player.ads.AdPlaybackHost.Listener;

public final class SettingsListenerStub implements Listener {

    public SettingsListenerStub(ListFragment.ItemAdapter.ItemViewHolder holder, ListFragment.ChapterAdapter adapter) {

    }

}
