package app.nova.list;

import player.ads.Listener;

/**
 * Both constructor arguments are ignored and no state is kept.
 */
public final class SettingsListenerStub implements Listener {

    public SettingsListenerStub(SettingsPanel.ItemAdapter.ItemViewHolder holder, SettingsPanel.ChapterAdapter adapter) {

    }

}
