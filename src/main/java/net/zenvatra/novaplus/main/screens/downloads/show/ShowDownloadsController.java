/*
 * Builds one playable row per download for a per-show downloads list, with no used-space summary.
 * The download list and the edit mode are held in ReadWriteProperty delegates, reached through
 * $$delegatedProperties at indices 0 and 1, so the static initializer must keep that order.
 * buildModels attaches the three callbacks given at construction, unchanged, to every row.
 */
package net.zenvatra.novaplus.main.screens.downloads.show;

import app.download.Download;
import app.download.epoxy.PlayableDownloadModel_;
import com.airbnb.epoxy.EpoxyController;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import net.zenvatra.novaplus.domain.Content;

import app.nova.fade.c;

public final class ShowDownloadsController extends x.a.a.n {
    public static final KProperty<Object>[] $$delegatedProperties;

    private final ReadWriteProperty downloadsDelegate;
    private final ReadWriteProperty editModeDelegate;

    private final Function1<Content, Unit> onPlayClick;
    private final Function1<Content, Unit> onRemoveClick;
    private final Function1<Content, Unit> onRetryClick;

    public ShowDownloadsController(Function1<? super Content, Unit> onPlayClick0, Function1<? super Content, Unit> onRemoveClick0, Function1<? super Content, Unit> onRetryClick0) {
        Intrinsics.checkNotNullParameter(onPlayClick0, "onPlayClick");
        Intrinsics.checkNotNullParameter(onRemoveClick0, "onRemoveClick");
        Intrinsics.checkNotNullParameter(onRetryClick0, "onRetryClick");

        // The list starts empty and edit mode starts off until the setters run, so an early build
        // adds no rows.
        this.downloadsDelegate = c.f(this, EmptyList.INSTANCE);
        this.editModeDelegate = c.f(this, false);

        this.onPlayClick = (Function1<Content, Unit>) onPlayClick0;
        this.onRemoveClick = (Function1<Content, Unit>) onRemoveClick0;
        this.onRetryClick = (Function1<Content, Unit>) onRetryClick0;
    }

    public void buildModels() {
        Iterator iterator = getDownloads().iterator();

        while (iterator.hasNext()) {
            // Rows follow list order. The content id is passed as the row's title, and this method
            // sets no separate model id.
            Download download = (Download)iterator.next();
            PlayableDownloadModel_ model = new PlayableDownloadModel_();
            model.setTitle(download.content.id);
            model.setDownload(download);
            model.setOnPlayClick(onPlayClick);
            model.setOnRemoveClick(onRemoveClick);
            // The retry callback is bound as the info-click handler, while the play and remove
            // callbacks keep their own slots.
            model.setOnInfoClick(onRetryClick);
            // Edit mode is read on every iteration, so each row gets the value current while it is
            // built.
            model.setEditMode(getEditMode());
            this.addInternal(model);
            model.H(this);
        }

    }

    public final boolean getEditMode() {
        return (boolean)this.editModeDelegate.getValue(this, $$delegatedProperties[1]);
    }
    public final void setEditMode(boolean value) {
        this.editModeDelegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final List<Download> getDownloads() {
        return (List)this.downloadsDelegate.getValue(this, $$delegatedProperties[0]);
    }
    public final void setDownloads(List<Download> value) {
        // Null lists are refused, so buildModels can always iterate.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.downloadsDelegate.setValue(this, $$delegatedProperties[0], value);
    }

    static {
        // The array has two entries because this controller has no size property: index 0 is
        // downloads and 1 is editMode.
        KProperty[] props = new KProperty[2];
        MutablePropertyReference1Impl downloadsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowDownloadsController.class), "downloads", "getDownloads()Ljava/util/List;");
        props[0] = downloadsProperty;
        MutablePropertyReference1Impl editModeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowDownloadsController.class), "editMode", "getEditMode()Z");
        props[1] = editModeProperty;
        $$delegatedProperties = props;
    }
}
