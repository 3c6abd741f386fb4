/*
 * Declares chainable setters for a playable download model; each returns the builder, and
 * PlayableDownloadModel_ implements each one by writing the matching field.
 */
package app.download.epoxy;

import app.download.Download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

public interface PlayableDownloadModelBuilder {
    PlayableDownloadModelBuilder setTitle(CharSequence title);
    PlayableDownloadModelBuilder setOnPlayClick(Function1<? super Content, Unit> onPlayClick);

    PlayableDownloadModelBuilder setOnRemoveClick(Function1<? super Content, Unit> onRemoveClick);

    PlayableDownloadModelBuilder setEditMode(boolean editMode);

    PlayableDownloadModelBuilder setDownload(Download download);
PlayableDownloadModelBuilder setOnInfoClick(Function1<? super Content, Unit> onInfoClick);
}
