/*
 * Parcelable item exposing an id, a display name and whether it is selected.
 */
package net.zenvatra.novaplus.base.screens.seasonselection.model;

import android.os.Parcelable;

public interface SelectableItem extends Parcelable {
    String getId();

    String getName();

    boolean isSelected();
}
