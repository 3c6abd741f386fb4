/*
 * An empty interface used as the return type of SelectableItemModel's chained setters.
 */
package app.ui.seasonselection;

public interface SelectableItemModelBuilder {
}
