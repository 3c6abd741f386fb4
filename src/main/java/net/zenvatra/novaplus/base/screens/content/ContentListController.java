/*
 * Builds one PlayableContentModel per content item for an Epoxy list, wiring each to the click
 * callbacks held by the shared PlayableContentListModel. When the downloads flag is on, it also
 * pairs each item with the first download for the same content and adds the download and retry
 * callbacks. The play callback, and the retry callback when downloads are on, must be set on the
 * model before a build runs, or the build ends with an exception.
 */
package net.zenvatra.novaplus.base.screens.content;

import app.config.FeatureFlags;
import app.download.Download;
import app.carousel.model.PlayableContentListModel;
import app.carousel.model.PlayableContentModel;

import c0.x.b.l;
import app.collections.i;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Iterator;

import net.zenvatra.novaplus.domain.Content;

public final class ContentListController extends TypedEpoxyController<PlayableContentListModel.ContentListWithDownloads> {
    public final PlayableContentListModel model;

    public ContentListController(PlayableContentListModel model) {
        super();
        this.model = model;
    }

    @Override
    public void buildModels(PlayableContentListModel.ContentListWithDownloads contentListWithDownloads) {
        Download download;
        // A null snapshot builds nothing, leaving the list empty.
        if (contentListWithDownloads == null) {
            return;
        }
        Iterable contentList = contentListWithDownloads.contentList;
        Iterable iterable = contentListWithDownloads.downloads;
        PlayableContentListModel model = this.model;
        Iterator it = contentList.iterator();
        while(true) {
            boolean hasNext = it.hasNext();
            // Reset on every pass so a download matched for one item never carries over to the
            // next item.
            download = null;
            if (!hasNext) {
                return;
            }
            Content content = (Content) it.next();
            PlayableContentModel contentModel = new PlayableContentModel();
            contentModel.Q(content.id);
            contentModel.T();
            contentModel.content = content;
            l onClick = model.onPlayClick;
            // The play callback is required; without it the build stops, since throw null raises a
            // NullPointerException.
            if (onClick == null) {
                i.l("onPlayClick");
                throw null;
            }
            contentModel.T();
            contentModel.onPlayClick = onClick;
            if (FeatureFlags.downloadsEnabled) {
                // With no downloads list at all, the download stays null for every item.
                if (iterable != null) {
                    // First download that belongs to this content
                    Iterator dIt = iterable.iterator();
                    while (dIt.hasNext()) {
                        Download candidate = (Download) dIt.next();
                        // The first matching content id wins; later downloads for the same content
                        // are ignored.
                        if (i.a(candidate.content.id, content.id)) {
                            download = candidate;
                            break;
                        }
                    }
                }

                // Here set action and  download parameters
                l onDownloadClick = model.onDownloadClick;
                // Unlike play and retry, the download callback goes in unchecked and may be null.
                contentModel.T();
                contentModel.onSecondaryClick = onDownloadClick;
                contentModel.T();
                contentModel.download = download;
                l retyClick = model.onRetryClick;
                if (retyClick != null) {
                    contentModel.T();
                    contentModel.onRetryClick = retyClick;
                } else {
                    i.l("onRetryClick");
                    throw null;
                }
            }
            contentModel.addTo(this);
            contentModel.H(this);
        }
    }
}
