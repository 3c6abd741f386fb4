/*
 * Handles a tap on a settings category. In landscape it first marks the tapped row as selected. It
 * then builds a SettingsContentFragment whose header, selection handler and option rows depend on
 * the tapped row's id: video quality, audio language or subtitles. Option rows come from the
 * player view's available tracks, with the current preference checked. The content fragment is
 * placed in the settings container through the player's parent fragment manager, and the container
 * fades in if it was gone; outside landscape the category list is hidden, so only the content
 * panel shows.
 */
package app.nova.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.nova.fade.CollectionUtils;
import app.player.settings.ContentItem;
import app.player.settings.SettingsItem;
import app.media.LocaleUtils;

import com.evnorix.ottplayer.model.VideoResolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        SettingsFragment settingsFragment = this.fragment;
        // z starts true and is reused by the audio branch as its empty-name flag.
        boolean z = true;
        // Landscape shows the list and the content side by side, so selection lives on the items:
        // only the row at position i is flagged and every other row is cleared.
        if (settingsFragment.getOrientation() == BaseOverlayFragment.LayoutType.LANDSCAPE) {
            ArrayAdapter<SettingsItem> arrayAdapter = settingsFragment.adapter;
            if (arrayAdapter != null) {
                int count = arrayAdapter.getCount();
                int i2 = 0;
                while (i2 < count) {
                    int i3 = i2 + 1;
                    ArrayAdapter<SettingsItem> arrayAdapter3 = settingsFragment.adapter;
                    if (arrayAdapter3 != null) {
                        SettingsItem settingsItem = (SettingsItem) arrayAdapter3.getItem(i2);
                        if (settingsItem != null) {
                            settingsItem.isSelected = i2 == i;
                        }
                        i2 = i3;
                    } else {
                        c0.x.c.i.l("adapter");
                        throw null;
                    }
                }
            } else {
                c0.x.c.i.l("adapter");
                throw null;
            }
        }
        ArrayAdapter<SettingsItem> arrayAdapter2 = settingsFragment.adapter;
        if (arrayAdapter2 != null) {
            // Called in every orientation, so changed isSelected flags are redrawn.
            arrayAdapter2.notifyDataSetChanged();
            final SettingsFragment.SettingsContentFragment settingsContentFragment = new SettingsFragment.SettingsContentFragment();
            // The row id, not its position, picks the type, so it must be a valid SettingsItemType
            // ordinal. Because values()[j].ordinal() equals j, the branches test the id itself,
            // and any ordinal other than 0 to 2 leaves the content empty.
            SettingsItem.SettingsItemType settingsItemType = SettingsItem.SettingsItemType.values()[(int) j];
            int ordinal = settingsItemType.ordinal();
            if (ordinal == 0) {
                settingsContentFragment.headerText = settingsFragment.getString(net.zenvatra.voyo.sk.R.string.nova_settings_video_quality);
                settingsContentFragment.onItemSelected = new VideoResolutionSelectedHandler(settingsFragment);
                final List<VideoResolution> availableVideoResolutions = settingsFragment.getPlayer().getPlayerView().getAvailableVideoResolutions();
                VideoResolution maxVideoResolution = settingsFragment.getPlayer().getPlayerView().getMaxVideoResolution();
                // A set maximum that the current stream does not offer is replaced. Starting from
                // the value c0.r.e.l returns, the loop swaps in each leading entry that compares
                // lower and stops at the first entry that does not.
                if (maxVideoResolution != null && !availableVideoResolutions.contains(maxVideoResolution)) {
                    maxVideoResolution = (VideoResolution) c0.r.e.l(availableVideoResolutions);
                    for (VideoResolution videoResolution2 : availableVideoResolutions) {
                        if (videoResolution2.compareTo(maxVideoResolution) < 0) {
                            maxVideoResolution = videoResolution2;
                        } else {
                            break;
                        }
                    }
                }
                // Auto is offered only when there are at least two resolutions, and it is checked
                // when no maximum is set.
                if (availableVideoResolutions.size() > 1) {
                    ArrayList<ContentItem> arrayList = settingsContentFragment.items;
                    String string = settingsFragment.requireContext().getString(net.zenvatra.voyo.sk.R.string.nova_settings_content_auto);
                    c0.x.c.i.d(string, "requireContext().getStri\u2026va_settings_content_auto)");
                    arrayList.add(new ContentItem(string, null, maxVideoResolution == null, false, 0, 24));
                }
                ArrayList<ContentItem> arrayList2 = settingsContentFragment.items;
                Iterable<VideoResolution> availableVideoResolutions2 = settingsFragment.getPlayer().getPlayerView().getAvailableVideoResolutions();
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(availableVideoResolutions2, 10));
                for (VideoResolution videoResolution3 : availableVideoResolutions2) {
                    int i4 = videoResolution3.height;
                    // Each row is labelled by height, e.g. 1080 becomes 1080p. A row is checked
                    // when it equals the maximum or is the only resolution, and a row with height
                    // 2160 gets the UHD icon.
                    arrayList3.add(new ContentItem(new StringBuilder().append(videoResolution3.height).append('p').toString(), videoResolution3, c0.x.c.i.a(videoResolution3, maxVideoResolution) || availableVideoResolutions.size() == 1, false, i4 == 2160 ? net.zenvatra.voyo.sk.R.drawable.nova_uhd : 0, 8));
                }
                c0.r.e.a(arrayList2, arrayList3);
            } else if (ordinal == 1) {
                settingsContentFragment.headerText = settingsFragment.getString(net.zenvatra.voyo.sk.R.string.nova_settings_audio_languages);
                settingsContentFragment.onItemSelected = new AudioLanguageSelectedHandler(settingsFragment);
                List<String> availableAudioLanguages = settingsFragment.getPlayer().getPlayerView().getAvailableAudioLanguages();
                // With no audio tracks, a single checked unknown row is the only option.
                if (availableAudioLanguages.isEmpty()) {
                    ArrayList<ContentItem> arrayList4 = settingsContentFragment.items;
                    String string2 = settingsFragment.getPlayer().requireContext().getString(net.zenvatra.voyo.sk.R.string.nova_settings_content_unknown);
                    c0.x.c.i.d(string2, "player.requireContext().\u2026settings_content_unknown)");
                    arrayList4.add(new ContentItem(string2, null, true, false, 0, 24));
                } else {
                    // locale starts as the preferred audio language's locale. When an available
                    // track shares its ISO3 code, it is kept for the checked-row comparison below.
                    Locale locale = LocaleUtils.INSTANCE.findLocale(settingsFragment.getPlayer().getPlayerView().getPreferredAudioLanguage());
                    String iSO3Language = locale != null ? locale.getISO3Language() : null;
                    if (iSO3Language != null) {
                        String matchedLanguage = null;
                        Iterator<String> it = availableAudioLanguages.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                String next = it.next();
                                Locale findLocale2 = LocaleUtils.INSTANCE.findLocale(next);
                                if (c0.x.c.i.a(findLocale2 != null ? findLocale2.getISO3Language() : null, iSO3Language)) {
                                    matchedLanguage = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // no track in the preferred language: fall back to the first available one
                        if (matchedLanguage == null) {
                            String str = (String) c0.r.e.m(availableAudioLanguages);
                            locale = str != null ? LocaleUtils.INSTANCE.findLocale(str) : null;
                        }
                    }
                    ArrayList<ContentItem> arrayList5 = settingsContentFragment.items;
                    ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(availableAudioLanguages, 10));
                    int i5 = 0;
                    // A row is checked when it is the first track and no locale was resolved, or
                    // when its resolved Locale equals locale.
                    for (Object obj : availableAudioLanguages) {
                        int i6 = i5 + 1;
                        if (i5 >= 0) {
                            String str2 = (String) obj;
                            // z enters each pass true and is cleared only for a non-empty display
                            // name, so an empty name counts as missing and gets the unknown text;
                            // it is reset to true after each row.
                            Locale findLocale3 = LocaleUtils.INSTANCE.findLocale(str2);
                            String displayLanguage = findLocale3 != null ? findLocale3.getDisplayLanguage() : null;
                            if (displayLanguage != null) {
                                if (displayLanguage.length() != 0) {
                                    z = false;
                                }
                                if (z) {
                                    displayLanguage = null;
                                }
                            }
                            if (displayLanguage == null) {
                                displayLanguage = settingsFragment.getPlayer().requireContext().getString(net.zenvatra.voyo.sk.R.string.nova_settings_content_unknown);
                                c0.x.c.i.d(displayLanguage, "player.requireContext().\u2026settings_content_unknown)");
                            }
                            arrayList6.add(new ContentItem(displayLanguage, str2, (i5 == 0 && locale == null) || c0.x.c.i.a(findLocale3, locale), false, 0, 24));
                            z = true;
                            i5 = i6;
                        } else {
                            c0.r.e.L();
                            throw null;
                        }
                    }
                    c0.r.e.a(arrayList5, arrayList6);
                }
            } else if (ordinal == 2) {
                settingsContentFragment.headerText = settingsFragment.getString(net.zenvatra.voyo.sk.R.string.nova_settings_subtitles_languages);
                settingsContentFragment.onItemSelected = new SubtitleLanguageSelectedHandler(settingsFragment);
                // A missing or unresolved subtitle preference leaves iSO3Language2 null, which
                // checks the None row with value _hide_. Otherwise a track row is checked when its
                // ISO3 code matches, so several tracks of one language are all checked.
                Locale findLocale4 = LocaleUtils.INSTANCE.findLocale(settingsFragment.getPlayer().getPlayerView().getPreferredSubtitlesLanguage());
                String iSO3Language2 = findLocale4 != null ? findLocale4.getISO3Language() : null;
                ArrayList<ContentItem> arrayList7 = settingsContentFragment.items;
                String string3 = settingsFragment.requireContext().getString(net.zenvatra.voyo.sk.R.string.nova_settings_content_none);
                c0.x.c.i.d(string3, "requireContext().getStri\u2026va_settings_content_none)");
                arrayList7.add(new ContentItem(string3, "_hide_", iSO3Language2 == null, false, 0, 24));
                Iterable<String> availableSubtitlesLanguages = settingsFragment.getPlayer().getPlayerView().getAvailableSubtitlesLanguages();
                ArrayList arrayList8 = new ArrayList(CollectionUtils.collectionSizeOrDefault(availableSubtitlesLanguages, 10));
                for (String str3 : availableSubtitlesLanguages) {
                    Locale findLocale5 = LocaleUtils.INSTANCE.findLocale(str3);
                    String displayLanguage2 = findLocale5 != null ? findLocale5.getDisplayLanguage() : null;
                    // Here only a null display name falls back to the unknown text, while the
                    // audio list also treats an empty name that way.
                    if (displayLanguage2 == null) {
                        displayLanguage2 = settingsFragment.getPlayer().requireContext().getString(net.zenvatra.voyo.sk.R.string.nova_settings_content_unknown);
                        c0.x.c.i.d(displayLanguage2, "player.requireContext().\u2026settings_content_unknown)");
                    }
                    arrayList8.add(new ContentItem(displayLanguage2, str3, c0.x.c.i.a(findLocale5 != null ? findLocale5.getISO3Language() : null, iSO3Language2), false, 0, 24));
                }
                c0.r.e.a(arrayList7, arrayList8);
            }
            // The content fragment goes through the player's parent fragment manager into
            // settings_container, tagged with its class name.
            w.p.c.a aVar = new w.p.c.a(settingsFragment.getPlayer().getParentFragmentManager());
            c0.x.c.i.d(aVar, "player.parentFragmentManager.beginTransaction()");
            aVar.f(net.zenvatra.voyo.sk.R.id.settings_container, settingsContentFragment, SettingsFragment.SettingsContentFragment.class.getName(), 2);
            aVar.r(settingsContentFragment);
            aVar.e();
            // A gone container is faded in from alpha 0 over 250 ms; one already visible just
            // takes the new content.
            if (((View) settingsFragment.containerView$delegate.getValue()).getVisibility() == 8) {
                ((View) settingsFragment.containerView$delegate.getValue()).setAlpha(0.0f);
                ((View) settingsFragment.containerView$delegate.getValue()).setVisibility(0);
                ((View) settingsFragment.containerView$delegate.getValue()).animate().setDuration(250).alpha(1.0f);
            }
            // Outside landscape the list and the content take turns: the list is hidden and the
            // container shown, and the back action in SettingsNavClickListener reverses this.
            if (settingsFragment.getOrientation() != BaseOverlayFragment.LayoutType.LANDSCAPE) {
                settingsFragment.getListView().setVisibility(8);
                ((View) settingsFragment.containerView$delegate.getValue()).setVisibility(0);
                return;
            }
            return;
        }
        // Reached only when the adapter is null, so nothing is shown for the click.
        c0.x.c.i.l("adapter");
        throw null;
    }
}
