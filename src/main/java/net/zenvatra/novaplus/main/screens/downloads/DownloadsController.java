/*
 * Turns a list of downloads into list models for the downloads screen: one row per download, then
 * a used-space row. The three mutable values (downloads, edit mode and total size) live in
 * ReadWriteProperty delegates. Each getter and setter passes its delegate the KProperty stored at
 * a fixed index of $$delegatedProperties, so the static initializer's order must match those
 * indices. buildModels reads the three values and hands every row the four click callbacks given
 * at construction.
 */
package net.zenvatra.novaplus.main.screens.downloads;

import app.download.Download;
import app.download.epoxy.DownloadModel;
import app.download.epoxy.DownloadsUsedSpaceModel;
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

public final class DownloadsController extends x.a.a.n {
    /**
     * Index 0 is downloads, 1 is editMode and 2 is downloadsSize; the accessors below rely on
     * exactly this layout.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    private final ReadWriteProperty downloadsDelegate;
    private final ReadWriteProperty editModeDelegate;
    private final ReadWriteProperty downloadsSizeDelegate;
    private final Function1<Content, Unit> onClick;
    private final Function1<Content, Unit> onPlayClick;
    private final Function1<Content, Unit> onRemoveClick;
    private final Function1<Content, Unit> onRetryClick;

    public DownloadsController(Function1<? super Content, Unit> onClick0, Function1<? super Content, Unit> onPlayClick0, Function1<? super Content, Unit> onRemoveClick0, Function1<? super Content, Unit> onRetryClick0) {
        Intrinsics.checkNotNullParameter(onClick0, "onClick");
        Intrinsics.checkNotNullParameter(onPlayClick0, "onPlayClick");
        Intrinsics.checkNotNullParameter(onRemoveClick0, "onRemoveClick");
        Intrinsics.checkNotNullParameter(onRetryClick0, "onRetryClick");
        // Starting values are an empty download list, edit mode off and no known size, so a build
        // before any setter runs adds no rows.
        this.downloadsDelegate = c.f(this, EmptyList.INSTANCE);
        this.editModeDelegate = c.f(this, false);
        this.downloadsSizeDelegate = c.f(this, null);

        // The casts only narrow the wildcard types; each callback is attached unchanged to every
        // row.
        this.onClick = (Function1<Content, Unit>) onClick0;
        this.onPlayClick = (Function1<Content, Unit>) onPlayClick0;
        this.onRemoveClick = (Function1<Content, Unit>) onRemoveClick0;
        this.onRetryClick = (Function1<Content, Unit>) onRetryClick0;
    }

    public void buildModels() {
        // One DownloadModel is created per download, in list order. The row id is the download's
        // content id, so two downloads of the same content get the same id.
        Iterator iterator = getDownloads().iterator();

        while(iterator.hasNext()) {
            Download download = (Download)iterator.next();
            DownloadModel model = new DownloadModel();
            model.id(download.content.id);
            model.download(download);
            model.onClick(onClick);
            // The play callback is bound as the resume handler and the retry callback as the
            // cancel handler. Edit mode is read again for each row, so each row gets the value
            // current when it is built.
            model.onResumeClick(onPlayClick);
            model.onRemoveClick(onRemoveClick);
            model.onCancelClick(onRetryClick);
            model.editMode(getEditMode());
            this.addInternal(model);
            model.H(this);
        }

        // The used-space row is added only when there is at least one download and a size is
        // known. For example, two downloads with size 5000 give two download rows followed by a
        // used-space row of 5000. An empty list gives nothing, even if a size is set.
        if (!getDownloads().isEmpty()) {
            Number number = getDownloadsSize();
            long size;
            if(number != null) {
                size = ((Number)number).longValue();
                DownloadsUsedSpaceModel usedSpaceModel = new DownloadsUsedSpaceModel();
                // A fixed id is enough because a build adds at most one such row.
                usedSpaceModel.id("used-space");
                usedSpaceModel.usedSpace(size);
                this.addInternal(usedSpaceModel);
                usedSpaceModel.H(this);
            }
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
        // A null list is refused here, so the iterator in buildModels never starts from null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.downloadsDelegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final Long getDownloadsSize() {
        // Null means the size is unknown, and that suppresses the used-space row.
        return (Long)this.downloadsSizeDelegate.getValue(this, $$delegatedProperties[2]);
    }
    public final void setDownloadsSize(Long value) {
        this.downloadsSizeDelegate.setValue(this, $$delegatedProperties[2], value);
    }

    static {
        KProperty[] props = new KProperty[3];
        // Each reference names a property and its getter signature; the accessors look it up by
        // array position, not by name.
        MutablePropertyReference1Impl downloadsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadsController.class), "downloads", "getDownloads()Ljava/util/List;");
        props[0] = downloadsProperty;
        MutablePropertyReference1Impl editModeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadsController.class), "editMode", "getEditMode()Z");
        props[1] = editModeProperty;
        MutablePropertyReference1Impl downloadsSizeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadsController.class), "downloadsSize", "getDownloadsSize()Ljava/lang/Long;");
        props[2] = downloadsSizeProperty;
        $$delegatedProperties = props;
    }
}
