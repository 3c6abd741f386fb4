/*
 * Immutable holders for a listing of ApiContent items, with the page size and total count, plus
 * optional listing modifiers and reset filters as nested holders. Constructors reject null only
 * where checkNotNullParameter is called. So items and the nested holders' strings and lists are
 * non-null, while availableListingModifiers and resetFilters may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiContent;

public final class CategoryContentResponse {
  public final int countPerPage;
  public final List<ApiContent> items;
  /**
   * Unlike items, this list is not null-checked, so it can arrive as null rather than empty.
   */
  public final List<CategoryContentResponse.ListingModifier> availableListingModifiers;
  public final int totalCount;
  public final List<CategoryContentResponse.ResetFilter> resetFilters;

  public CategoryContentResponse(int countPerPage, List<ApiContent> items, List<CategoryContentResponse.ListingModifier> availableListingModifiers, int totalCount, List<CategoryContentResponse.ResetFilter> resetFilters) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.countPerPage = countPerPage;
    this.items = items;
    this.availableListingModifiers = availableListingModifiers;
    this.totalCount = totalCount;
    this.resetFilters = resetFilters;
  }

  /**
   * A modifier with its choices. name, type, label and options are required. options may still be
   * empty, and isActive is a primitive boolean, so it is never null.
   */
  public static final class ListingModifier {
    public final String name;
    public final String type;
    public final String label;
    public final List<CategoryContentResponse.ListingModifier.Option> options;
    public final boolean isActive;

    public ListingModifier(String name, String type, String label, List<CategoryContentResponse.ListingModifier.Option> options, boolean isActive) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(options, "options");
      this.name = name;
      this.type = type;
      this.label = label;
      this.options = options;
      this.isActive = isActive;
    }

    /**
     * One choice within a modifier. label and value are required, and selected is a primitive
     * flag.
     */
    public static final class Option {
      public final String label;
      public final String value;
      public final boolean selected;

      public Option(String label, String value, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.selected = selected;
      }
    }
  }

  /**
   * Pairs two string lists, condition and reset, both required non-null. The code here attaches no
   * further meaning to them.
   */
  public static final class ResetFilter {
    public final List<String> condition;
    public final List<String> reset;

    public ResetFilter(List<String> condition, List<String> reset) {
      Intrinsics.checkNotNullParameter(condition, "condition");
      Intrinsics.checkNotNullParameter(reset, "reset");
      this.condition = condition;
      this.reset = reset;
    }
  }
}
