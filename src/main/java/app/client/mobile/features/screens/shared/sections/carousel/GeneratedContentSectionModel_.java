/*
 * Gives the content section chainable setters. Each field setter calls onMutation() and then
 * assigns the inherited field; id goes through the parent's id instead.
 */
package app.client.mobile.features.screens.shared.sections.carousel;

import app.ui.content.section.GeneratedContentSectionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

/**
 * A horizontal content section with builder setters.
 */
public class GeneratedContentSectionModel_ extends GeneratedContentSectionModel {
    public GeneratedContentSectionModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Only the reference is stored, so later changes the caller makes to the same list show
     * through this model.
     */
    public GeneratedContentSectionModel_ items(List<Content> items) {
        onMutation();
        this.items = items;
        return this;
    }

    public GeneratedContentSectionModel_ onItemClick(Function1<? super Content, Unit> onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    public GeneratedContentSectionModel_ onPlayClick(Function1<? super Content, Unit> onPlayClick) {
        onMutation();
        this.onPlayClick = onPlayClick;
        return this;
    }
}
