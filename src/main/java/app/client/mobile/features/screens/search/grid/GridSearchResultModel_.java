/*
 * Adds typed setters to the carousel content card for the search grid; each returns this, so the
 * calls can be chained in one expression.
 */
package app.client.mobile.features.screens.search.grid;

import app.carousel.model.CarouselContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

/**
 * One cell of the search result grid: the content card, tapped through clickListener.
 */
public class GridSearchResultModel_ extends CarouselContentItemModel {
    public GridSearchResultModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public GridSearchResultModel_ content(Content content) {
        T();
        this.content = content;
        return this;
    }

    /**
     * The callback goes into the inherited onClickListener field, whose name differs from this
     * setter's.
     */
    public GridSearchResultModel_ clickListener(Function1<? super Content, Unit> clickListener) {
        T();
        this.onClickListener = clickListener;
        return this;
    }
}
