/*
 * Holds the data a content card needs and connects it to a ContentViewHolder. Z creates the holder
 * from the parent's context, Y fills it through bindPlayableContent, and b0 clears the thumbnail
 * drawable.
 */
package app.carousel.model;

import android.content.Context;
import android.view.ViewGroup;

import app.download.Download;
import app.ui.extensions.ViewExtensionsKt;

import c0.p;
import c0.x.b.l;

import net.zenvatra.novaplus.domain.Content;

/**
 * A Playable Content model.
 */
public class PlayableContentModelBase extends a0.a.a.a.c.a {

  /**
   * The fields are public and set from outside before binding. Y reads them as they are at bind
   * time, and passes any field left null on as null.
   */
  public Content content;
  public l<? super Content, p> onPlayClick;
  public Download download;
  public l<? super Content, p> onSecondaryClick;
  public l<? super Content, p> onRetryClick;

  @Override
  public a0.a.a.a.b.b.a Z(ViewGroup parent) {
    final Context context = parent.getContext();
    return new ContentViewHolder(context);
  }

  /**
   * Y casts the holder to ContentViewHolder, the type Z creates. The argument after onPlayClick is
   * always null here.
   */
  @Override
  public void Y(a0.a.a.a.b.b.a holder) {
    // edit mode is always off for this model
    ViewExtensionsKt.bindPlayableContent((ContentViewHolder) holder, content, false, onPlayClick, null, download,
        onSecondaryClick, onRetryClick);
  }

  /**
   * The holder must be a ContentViewHolder, as made by Z, or the cast throws ClassCastException.
   */
  @Override
  public void b0(a0.a.a.a.b.b.a holder) {
    ((ContentViewHolder) holder).getImgThumbnail().setImageDrawable(null);
  }
}
