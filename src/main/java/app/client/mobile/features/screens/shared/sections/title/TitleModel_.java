/*
 * Chainable setters for the title row: id delegates to the parent, and title calls onMutation()
 * before storing the string.
 */
package app.client.mobile.features.screens.shared.sections.title;

import app.ui.carousel.models.TitleModel;

/**
 * A section title row with builder setters.
 */
public class TitleModel_ extends TitleModel {
    public TitleModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public TitleModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
