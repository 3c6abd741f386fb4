/*
 * Builds the view tree for one content row in code and keeps its parts in public fields for later
 * binding. createView is the only place those fields are set, and until it has run each getter
 * throws UninitializedPropertyAccessException naming its field. createView first creates every
 * child, then sets their relative positions through the constraints object, reading the children
 * back through those getters, so creation must stay ahead of positioning. The root frame gets a
 * remove button, built against it with FrameLayout parameters, and then the content layout; it is
 * attached to the Anko context before being returned.
 */
package app.carousel.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.config.FeatureFlags;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.recycler.DownloadButtonView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public class ContentViewHolder extends a0.a.a.a.b.b.a {
   /**
    * Only createView sets these public fields; code that reads them directly gets no check and may
    * see null, unlike the getters below.
    */
   public FrameLayout imgContainer;
   public ImageView imgThumbnail;
   public ProgressBar progressBar;
   public TextView txtTitle;
   public TextView txtSubtitle;
   public DownloadButtonView btnDownload;
   public TextView txtLabel;
   public ImageView imgPlay;
   public ImageView btnRemove;
   public y.a.a.c layoutContent;

   public ContentViewHolder(Context context) {
      super(context);
   }

   /**
    * Each getter returns its field once createView has set it and otherwise throws Kotlin's
    * UninitializedPropertyAccessException with the field's name, so a call made too early fails at
    * the call instead of passing null on.
    */
   public final FrameLayout getImgContainer() {
      FrameLayout imgContainer = this.imgContainer;
      if (imgContainer != null) {
         return imgContainer;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("imgContainer");
         throw null;
      }
   }

   public final ImageView getImgThumbnail() {
      ImageView imgThumbnail = this.imgThumbnail;
      if (imgThumbnail != null) {
         return imgThumbnail;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
         throw null;
      }
   }

   public final ProgressBar getProgressBar() {
      ProgressBar progressBar = this.progressBar;
      if (progressBar != null) {
         return progressBar;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("progressBar");
         throw null;
      }
   }

   public final TextView getTxtTitle() {
      TextView txtTitle = this.txtTitle;
      if (txtTitle != null) {
         return txtTitle;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
         throw null;
      }
   }

   public final TextView getTxtSubtitle() {
      TextView txtSubtitle = this.txtSubtitle;
      if (txtSubtitle != null) {
         return txtSubtitle;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
         throw null;
      }
   }

   public final DownloadButtonView getBtnDownload() {
      DownloadButtonView btnDownload = this.btnDownload;
      if (btnDownload != null) {
         return btnDownload;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
         throw null;
      }
   }

   public final ImageView getBtnRemove() {
      ImageView btnRemove = this.btnRemove;
      if (btnRemove != null) {
         return btnRemove;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("btnRemove");
         throw null;
      }
   }

   public final y.a.a.c getLayoutContent() {
      y.a.a.c layoutContent = this.layoutContent;
      if (layoutContent != null) {
         return layoutContent;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
         throw null;
      }
   }

   @Override
   public View createView(AnkoContext<? extends Context> ui) {
      // The same frame factory builds the root here and the image frame later; each view is
      // created from its parent's context passed through wrapContextIfNeeded with theme 0.
      Function1<Context, _FrameLayout> frameLayoutFactory = s.a.a.d.a_5;
      View rootView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
      _FrameLayout root = (_FrameLayout) rootView;
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the row spans the parent's width and is as tall
      // as its content.
      root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

      AppCompatImageView removeButton = ViewBuildersKt.imageView(root, net.zenvatra.voyo.sk.R.drawable.ic_delete, RemoveButtonStyle.INSTANCE);
      FrameLayout.LayoutParams removeParams = new FrameLayout.LayoutParams(-2, -2);
      // 8388629 is Gravity END | CENTER_VERTICAL, so the button sits at the trailing edge, centred
      // vertically, with the same 16 dp margin on all four sides.
      removeParams.gravity = 8388629;
      int removeMargin = ViewUtils.dip(root.getContext(), 16);
      removeParams.leftMargin = removeMargin;
      removeParams.rightMargin = removeMargin;
      removeParams.topMargin = removeMargin;
      removeParams.bottomMargin = removeMargin;
      removeButton.setLayoutParams(removeParams);
      btnRemove = removeButton;

      Context contentContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
      y.a.a.c contentLayout = new y.a.a.c(contentContext);
      // Row insets are 16 dp on the left and right and 20 dp on the top and bottom.
      ViewUtils.setHorizontalPadding(contentLayout, ViewUtils.dip(contentLayout.getContext(), 16));
      ViewUtils.setVerticalPadding(contentLayout, ViewUtils.dip(contentLayout.getContext(), 20));
      contentLayout.setMinHeight(ViewUtils.dip(contentLayout.getContext(), 80));
      // selectableItemBackground is the theme's press-feedback drawable, here covering the whole
      // row.
      contentLayout.setBackground(CollectionUtils.getAttrDrawable(contentLayout, com.dorsalin.sdk.R.attr.selectableItemBackground));

      // rounded frame holding the thumbnail and the playback progress
      View imageFrameView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
      _FrameLayout imageFrame = (_FrameLayout) imageFrameView;
      imageFrame.setBackground(CollectionUtils.shapeDrawable$default(0, false, 0, 0, 0, 0, null,
              ViewUtils.dip(imageFrame.getContext(), 8), 0, 0, null, null, null, null, 16254));
      // The outline follows the background and clipping is on, so the thumbnail and progress bar
      // inside are cut to the background's shape.
      imageFrame.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
      imageFrame.setClipToOutline(true);
      AppCompatImageView thumbnail = ViewBuildersKt.blankImageView(imageFrame, ThumbnailStyle.INSTANCE);
      imgThumbnail = thumbnail;
      View progressView = s.a.a.b_2.b_5.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(imageFrame), 0));
      ProgressBar progress = (ProgressBar) progressView;
      // Determinate with a maximum of 100, so a value of 25 fills a quarter of the bar's width.
      progress.setMax(100);
      progress.setIndeterminate(false);
      progress.setProgressDrawable(CollectionUtils.getDrawableCompat(progress, net.zenvatra.voyo.sk.R.drawable.progress_bar_playable));
      AnkoInternals.addView(imageFrame, progressView);
      int progressHeight = ViewUtils.dip(imageFrame.getContext(), 4);
      FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(-1, progressHeight);
      // 80 is Gravity BOTTOM; with full width and 4 dp height the bar is a thin strip along the
      // lower edge of the image frame.
      progressParams.gravity = 80;
      progress.setLayoutParams(progressParams);
      progressBar = progress;
      AnkoInternals.addView(contentLayout, imageFrameView);
      FrameLayout imageContainer = (FrameLayout) imageFrameView;
      // The image frame becomes a fixed 120 by 68 dp box and is stored in imgContainer, which the
      // positioning code reads back through getImgContainer.
      int imageWidth = ViewUtils.dip(contentLayout.getContext(), 120);
      int imageHeight = ViewUtils.dip(contentLayout.getContext(), 68);
      ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(imageWidth, imageHeight);
      imageParams.validate();
      imageContainer.setLayoutParams(imageParams);
      this.imgContainer = imageContainer;

      Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;
      View titleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
      TextView title = (TextView) titleView;
      title.setId(net.zenvatra.voyo.sk.R.id.CardTitle);
      ViewExtensionsKt.styleSubtitle(title);
      // With the expandedTitles flag off, titles stop at two lines and end in an ellipsis; with it
      // on, no line limit is set here and the title takes as many lines as its text needs.
      if (!FeatureFlags.expandedTitles) {
         title.setMaxLines(2);
         title.setEllipsize(TextUtils.TruncateAt.END);
      }
      AnkoInternals.addView(contentLayout, titleView);
      ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(contentLayout.getMatchConstraint(), contentLayout.getWrapContent());
      titleParams.validate();
      title.setLayoutParams(titleParams);
      txtTitle = title;

      View subtitleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
      TextView subtitle = (TextView) subtitleView;
      subtitle.setId(net.zenvatra.voyo.sk.R.id.CardSubtitle);
      ViewExtensionsKt.styleCaption(subtitle);
      AnkoInternals.addView(contentLayout, subtitleView);
      ConstraintLayout.LayoutParams subtitleParams = new ConstraintLayout.LayoutParams(contentLayout.getMatchConstraint(), contentLayout.getWrapContent());
      subtitleParams.validate();
      subtitle.setLayoutParams(subtitleParams);
      txtSubtitle = subtitle;

      // The download button gets no layout parameters here; its placement comes only from the
      // positioning code.
      DownloadButtonView downloadButton = ViewExtensionsKt.downloadButton$default(contentLayout, null, 1);
      btnDownload = downloadButton;

      View labelView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
      TextView label = (TextView) labelView;
      // The text colour and the 1 dp border below both use the content colour with the same alpha
      // argument of 80, so text and border match.
      ViewUtils.setTextColor(label, CollectionUtils.getColorWithAlpha(label, net.zenvatra.voyo.sk.R.color.content, 80));
      // setTextSize(float) takes sp, so the label text is 10 sp.
      label.setTextSize(10.0F);
      label.setTypeface(ViewExtensionsKt.getRegularTypeface(label));
      ViewUtils.setHorizontalPadding(label, ViewUtils.dip(label.getContext(), 6));
      ViewUtils.setVerticalPadding(label, ViewUtils.dip(label.getContext(), 2));
      int strokeColor = CollectionUtils.getColorWithAlpha(label, net.zenvatra.voyo.sk.R.color.content, 80);
      int strokeWidth = ViewUtils.dip(label.getContext(), 1);
      label.setBackground(CollectionUtils.shapeDrawable$default(0, false, 0, 0, 0, 0, null,
              ViewUtils.dip(label.getContext(), 4), strokeColor, strokeWidth, null, null, null, null, 15486));
      label.setMaxLines(1);
      label.setEllipsize(TextUtils.TruncateAt.END);
      // 8 is GONE: the label starts hidden and takes no space until something makes it visible.
      label.setVisibility(8);
      AnkoInternals.addView(contentLayout, labelView);
      ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(-2, -2);
      // The label wraps its own size, but constrainedWidth keeps it within its connections; long
      // text stays on one line and is cut with an ellipsis.
      labelParams.constrainedWidth = true;
      labelParams.validate();
      label.setLayoutParams(labelParams);
      this.txtLabel = label;

      AppCompatImageView playIcon = ViewBuildersKt.imageView$default(contentLayout, net.zenvatra.voyo.sk.R.drawable.ic_play, null, 2);
      imgPlay = playIcon;

      // positions the children relative to each other inside the content layout
      y.a.a.d constraints = new y.a.a.d();
      constraints.clone(contentLayout);

      // Positioning starts here and reads the views back through the getters and fields set above,
      // so a new child must be created and stored before this point or its getter throws.
      FrameLayout imageTarget = getImgContainer();
      y.a.a.d.c[] imageConnections = new y.a.a.d.c[2];
      imageConnections[0] = constraints.new c(constraints.u, 0);
      imageConnections[1] = constraints.new c(constraints.s, 0);
      constraints.v(imageTarget, imageConnections);

      TextView titleTarget = getTxtTitle();
      y.a.a.d.c[] titleConnections = new y.a.a.d.c[3];
      y.a.a.d.a imageSides = constraints.new a(constraints.o, constraints.p);
      View imageAnchor = getImgContainer();
      imageAnchor.getId();
      // The title's three entries are built from the image container, the thumbnail and the
      // download button, with offsets of 16, 4 and 8 dp.
      titleConnections[0] = constraints.new e(imageSides, imageAnchor, ViewUtils.dip(contentLayout.getContext(), 16));
      View thumbnailAnchor = getImgThumbnail();
      thumbnailAnchor.getId();
      titleConnections[1] = constraints.new e(constraints.s, thumbnailAnchor, ViewUtils.dip(contentLayout.getContext(), 4));
      y.a.a.d.a downloadSides = constraints.new a(constraints.p, constraints.o);
      View downloadAnchor = getBtnDownload();
      downloadAnchor.getId();
      titleConnections[2] = constraints.new e(downloadSides, downloadAnchor, ViewUtils.dip(contentLayout.getContext(), 8));
      constraints.v(titleTarget, titleConnections);

      TextView subtitleTarget = getTxtSubtitle();
      y.a.a.d.c[] subtitleConnections = new y.a.a.d.c[2];
      // The subtitle's entries refer to the title twice: once directly and once with a 6 dp
      // offset.
      subtitleConnections[0] = constraints.new b_2(constraints.w, getTxtTitle());
      y.a.a.d.a titleSides = constraints.new a(constraints.l, constraints.m);
      View titleAnchor = getTxtTitle();
      titleAnchor.getId();
      subtitleConnections[1] = constraints.new e(titleSides, titleAnchor, ViewUtils.dip(contentLayout.getContext(), 6));
      constraints.v(subtitleTarget, subtitleConnections);

      DownloadButtonView downloadTarget = getBtnDownload();
      y.a.a.d.c[] downloadConnections = new y.a.a.d.c[2];
      downloadConnections[0] = constraints.new b_2(constraints.x_3, getImgContainer());
      downloadConnections[1] = constraints.new c(constraints.v, 0);
      constraints.v(downloadTarget, downloadConnections);

      // txtLabel and imgPlay have no getters, so their null checks are written inline and throw
      // the same exception.
      View labelTarget = this.txtLabel;
      if (labelTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("txtLabel");
         throw null;
      }
      y.a.a.d.c[] labelConnections = new y.a.a.d.c[2];
      // The label is tied to the subtitle in the same way the subtitle is tied to the title, with
      // 4 dp instead of 6.
      labelConnections[0] = constraints.new b_2(constraints.w, getTxtSubtitle());
      y.a.a.d.a subtitleSides = constraints.new a(constraints.l, constraints.m);
      View subtitleAnchor = getTxtSubtitle();
      subtitleAnchor.getId();
      labelConnections[1] = constraints.new e(subtitleSides, subtitleAnchor, ViewUtils.dip(contentLayout.getContext(), 4));
      constraints.v(labelTarget, labelConnections);
      constraints.l(labelTarget.getId()).e.y = 0.0F;

      ImageView playTarget = imgPlay;
      if (playTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imgPlay");
         throw null;
      }
      y.a.a.d.c[] playConnections = new y.a.a.d.c[1];
      playConnections[0] = constraints.new b_2(constraints.y, getImgContainer());
      constraints.v(playTarget, playConnections);
      // Runs after every child has its entries, so any new entry must be added above this call.
      constraints.b(contentLayout);

      AnkoInternals.addView(root, contentLayout);
      // The content layout goes into the root after the remove button; it fills the root's width
      // (-1) and wraps its height (-2).
      contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      this.layoutContent = contentLayout;
      // The root is attached to the Anko context only once the whole tree is built, and the method
      // returns that same root as a FrameLayout.
      AnkoInternals.addView(ui, rootView);
      return (FrameLayout) rootView;
   }
}
