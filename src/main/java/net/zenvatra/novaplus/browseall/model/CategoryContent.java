/*
 * Holds one page of category results for a pager: the content items, the page size, the total
 * count, the listing modifiers and the reset filters. hasMore lets the pager decide from the size
 * of this page alone whether to ask for another. ListingModifier and its Option travel through
 * Parcels field by field in a fixed order, each creator reading exactly what the matching
 * writeToParcel wrote. Option also serves as a SelectableItem, exposing its value as the id and
 * its label as the name.
 */
package net.zenvatra.novaplus.browseall.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.paging.Pager.Page;

import app.collections.i;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;
import net.zenvatra.novaplus.domain.Content;

public final class CategoryContent implements Page<Content> {
    public final List<ListingModifier> availableListingModifiers;
    /**
     * Requested page size; hasMore compares the item count against it.
     */
    public final int countPerPage;
    public final List<Content> items;
    public final List<ResetFilter> resetFilters;
    /**
     * Total count reported for the listing; hasMore does not consult it.
     */
    public final int totalCount;

    public CategoryContent(int countPerPage, List<Content> items, List<ListingModifier> availableListingModifiers, int totalCount, List<ResetFilter> resetFilters) {
        i.e(items, "items");
        i.e(availableListingModifiers, "availableListingModifiers");
        i.e(resetFilters, "resetFilters");
        this.countPerPage = countPerPage;
        this.items = items;
        this.availableListingModifiers = availableListingModifiers;
        this.totalCount = totalCount;
        this.resetFilters = resetFilters;
    }

    /**
     * With countPerPage 20, a page of 20 items reports more and one of 12 reports none; an exactly
     * full last page still reports more, so the next request comes back short or empty. A
     * countPerPage of 0 or less makes every page report more.
     */
    @Override
    public boolean hasMore() {
        i.e(this, "this");
        // A full page may have a next one; a shorter page is the last.
        return items().size() >= getCountPerPage();
    }


    @Override
    public List<Content> items() {
        return this.items;
    }


    public int getCountPerPage() {
        return this.countPerPage;
    }

    /**
     * Checks the same five fields that hashCode combines, returning false at the first one that
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryContent)) {
            return false;
        }
        CategoryContent categoryContent = (CategoryContent) obj;
        if (this.countPerPage != categoryContent.countPerPage) {
            return false;
        }
        if (!i.a(this.items, categoryContent.items)) {
            return false;
        }
        if (!i.a(this.availableListingModifiers, categoryContent.availableListingModifiers)) {
            return false;
        }
        if (this.totalCount != categoryContent.totalCount) {
            return false;
        }
        return i.a(this.resetFilters, categoryContent.resetFilters);
    }

    @Override
    public int hashCode() {
        // Folds countPerPage, items, modifiers, totalCount and resetFilters in that order,
        // multiplying by 31 before each addition; e.g. countPerPage 1, every list hash 1 and
        // totalCount 0 give 954274.
        return this.resetFilters.hashCode() + ((((this.availableListingModifiers.hashCode() + ((this.items.hashCode() + this.countPerPage * 31) * 31)) * 31) + this.totalCount) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryContent(countPerPage=");
        sb.append(this.countPerPage);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", availableListingModifiers=");
        sb.append(this.availableListingModifiers);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", resetFilters=");
        sb.append(this.resetFilters);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Pairs a list of condition strings with a list of reset strings; compared and hashed by both
     * lists and, unlike ListingModifier, not Parcelable.
     */
    public static final class ResetFilter {
        public final List<String> condition;
        public final List<String> reset;

        public ResetFilter(List<String> condition, List<String> reset) {
            i.e(condition, "condition");
            i.e(reset, "reset");
            this.condition = condition;
            this.reset = reset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetFilter)) {
                return false;
            }
            ResetFilter resetFilter = (ResetFilter) obj;
            return i.a(this.condition, resetFilter.condition) && i.a(this.reset, resetFilter.reset);
        }

        @Override
        public int hashCode() {
            // Condition hash times 31 plus reset hash, covering the same two lists that equals
            // checks.
            return this.reset.hashCode() + (this.condition.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResetFilter(condition=");
            sb.append(this.condition);
            sb.append(", reset=");
            sb.append(this.reset);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A named modifier with a type, a label, ordered options and an active flag; written to and
     * read from a Parcel as name, type, label, options and active flag.
     */
    public static final class ListingModifier implements Parcelable {
        public static final Parcelable.Creator<ListingModifier> CREATOR = new ListingModifierCreator();
        public final boolean isActive;
        public final String label;
        public final String name;
        public final List<Option> options;
        public final ModifierType type;

        /**
         * Carried through Parcels by constant name, so renaming or removing a constant breaks
         * reading a parcel written with the old name.
         */
        public enum ModifierType {
            LANG,
            PAGE,
            CURRENT_PAGE,
            PAGE_SIZE,
            LETTER,
            SORT,
            GENRE,
            CATEGORY,
            UNKNOWN
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        private static final class ListingModifierCreator implements Parcelable.Creator<ListingModifier> {
            @Override // android.os.Parcelable.Creator
            public ListingModifier createFromParcel(Parcel parcel) {
                i.e(parcel, "parcel");
                String name = parcel.readString();
                // valueOf throws IllegalArgumentException for a name with no matching constant, so
                // the writer must store type.name().
                ModifierType type = ModifierType.valueOf(parcel.readString());
                String label = parcel.readString();
                // The option count is written before the options; a negative count makes the
                // ArrayList constructor throw.
                int size = parcel.readInt();
                ArrayList options = new ArrayList(size);
                // Each option is read in place with Option's creator, consuming exactly the three
                // values its writeToParcel wrote.
                for (int index = 0; index != size; index++) {
                    options.add(Option.CREATOR.createFromParcel(parcel));
                }
                // The active flag comes last, stored as an int where any non-zero value reads as
                // true.
                return new ListingModifier(name, type, label, options, parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public ListingModifier[] newArray(int size) {
                return new ListingModifier[size];
            }
        }

        public ListingModifier(String name, ModifierType type, String label, List<Option> options, boolean isActive) {
            i.e(name, "name");
            i.e(type, "type");
            i.e(label, "label");
            i.e(options, "options");
            this.name = name;
            this.type = type;
            this.label = label;
            this.options = options;
            this.isActive = isActive;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListingModifier)) {
                return false;
            }
            ListingModifier listingModifier = (ListingModifier) other;
            if (!i.a(this.name, listingModifier.name) || this.type != listingModifier.type || !i.a(this.label, listingModifier.label) || !i.a(this.options, listingModifier.options) || this.isActive != listingModifier.isActive) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Name, type, label and options are folded with factor 31, then a final multiply by 31
            // and the active flag adds 1 or 0.
            return ((this.options.hashCode() + ((this.label.hashCode() + ((this.type.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31) + (this.isActive ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ListingModifier(name=");
            sb.append(this.name);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", label=");
            sb.append(this.label);
            sb.append(", options=");
            sb.append(this.options);
            sb.append(", isActive=");
            sb.append(this.isActive);
            sb.append(')');
            return sb.toString();
        }

        /**
         * The order here must stay in step with ListingModifierCreator: name, type name, label,
         * option count, each option, then the active flag as 1 or 0.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            i.e(parcel, "out");
            parcel.writeString(this.name);
            parcel.writeString(this.type.name());
            parcel.writeString(this.label);
            List<Option> list = this.options;
            parcel.writeInt(list.size());
            for (Option option : list) {
                option.writeToParcel(parcel, flags);
            }
            parcel.writeInt(this.isActive ? 1 : 0);
        }

        /**
         * A selectable choice within a modifier; its id is the value and its name the label, so
         * SelectableItem users see value and label under those names.
         */
        public static final class Option implements SelectableItem {
            public static final Parcelable.Creator<Option> CREATOR = new OptionCreator();
            public final String id;
            public final String label;
            public final String name;
            public final boolean selected;
            public final String value;

            @Override
            public boolean isSelected() {
                return this.selected;
            }

            @Override // android.os.Parcelable
            public int describeContents() {
                return 0;
            }

            private static final class OptionCreator implements Parcelable.Creator<Option> {
                @Override // android.os.Parcelable.Creator
                public Option createFromParcel(Parcel parcel) {
                    i.e(parcel, "parcel");
                    // Reads label, value, then the selected int, matching writeToParcel; id and
                    // name are not stored but rebuilt by the constructor.
                    return new Option(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                }

                @Override // android.os.Parcelable.Creator
                public Option[] newArray(int size) {
                    return new Option[size];
                }
            }

            public Option(String label, String value, boolean selected) {
                i.e(label, "label");
                i.e(value, "value");
                this.label = label;
                this.value = value;
                this.selected = selected;
                // id and name alias value and label, so they always agree with the fields equals
                // compares.
                this.id = value;
                this.name = label;
            }

            // Label and value come from the given option when their mask bit is set and from the passed arguments otherwise.
            public static Option copy(Option option, String label, String value, boolean selected, int mask) {
                // Example: mask 5 keeps the given option's label and selected flag and takes the
                // value argument; mask 7 returns a copy equal to the option whatever the
                // arguments.
                String newValue = value;
                String newLabel;
                if ((mask & 1) != 0) {
                    newLabel = option.label;
                } else {
                    newLabel = label;
                }
                if ((mask & 2) != 0) {
                    newValue = option.value;
                }
                // Bit 4 picks the selected flag the same way bits 1 and 2 pick label and value.
                boolean newSelected = (mask & 4) != 0 ? option.selected : selected;
                i.e(newLabel, "label");
                i.e(newValue, "value");
                return new Option(newLabel, newValue, newSelected);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Option)) {
                    return false;
                }
                Option option = (Option) other;
                if (!i.a(this.label, option.label) || !i.a(this.value, option.value) || this.selected != option.selected) {
                    return false;
                }
                return true;
            }

            @Override
            public String getId() {
                return this.id;
            }

            @Override
            public String getName() {
                return this.name;
            }

            @Override
            public int hashCode() {
                // Label hash times 31 plus value hash, times 31, plus 1 when selected; id and name
                // are left out as they repeat value and label.
                return ((this.value.hashCode() + (this.label.hashCode() * 31)) * 31) + (this.selected ? 1 : 0);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Option(label=");
                sb.append(this.label);
                sb.append(", value=");
                sb.append(this.value);
                sb.append(", isSelected=");
                sb.append(this.selected);
                sb.append(')');
                return sb.toString();
            }

            @Override // android.os.Parcelable
            public void writeToParcel(Parcel parcel, int flags) {
                i.e(parcel, "out");
                // Only label, value and selected are written, in the order OptionCreator reads
                // them back.
                parcel.writeString(this.label);
                parcel.writeString(this.value);
                parcel.writeInt(this.selected ? 1 : 0);
            }
        }
    }
}
