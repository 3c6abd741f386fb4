/*
 * Marker type with no members; CarouselContentItemModel's setters return it.
 */
package app.carousel.model;

public interface ContentCarouselItem {}
