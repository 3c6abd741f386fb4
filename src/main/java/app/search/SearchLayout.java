/*
 * Builds the search screen's app bar on top of ListScreen. It is a rounded frame that holds a
 * search icon, a hidden progress view in the same spot, the query EditText and a hidden clear
 * button. configureToolbar creates these views and stores them in the public fields.
 * SearchStateBinder, the text and focus callbacks and getEditSearch read those fields later, so
 * configureToolbar has to run before any of them. FocusBackgroundContinuation reacts to input
 * focus by fading the icon and rebuilding the frame background with another fill color.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.list.ListScreen;

import c0.p;
import c0.x.b.r;
import app.collections.i;

import com.google.android.material.appbar.AppBarLayout;

import net.zenvatra.novaplus.main.screens.search.epoxy.SearchResultsController;

import s.a.a.k;

public final class SearchLayout extends ListScreen {
    /**
     * Each view field stays null until configureToolbar assigns it. Readers in this package check
     * for null and report the field name through i.l instead of using it.
     */
    public View searchContainer;
    public View imageSearch;
    public View progressSearch;
    public EditText editSearch;
    public ImageView btnClear;

    public SearchLayout(Context context, SearchResultsController resultsController, RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration itemDecoration) {
        // Passes SearchResultsRecyclerSetup.instance to ListScreen along with the controller,
        // layout manager and decoration.
        super(context, true, resultsController, manager, itemDecoration, null, null, null, false, SearchResultsRecyclerSetup.instance, 480, null);
        i.e(context, "context");
        i.e(resultsController, "controller");
        i.e(manager, "manager");
        i.e(itemDecoration, "itemDecoration");
    }

    /**
     * Returns the input once configureToolbar has set it. Before that the field is null and the
     * method ends in i.l followed by a throw, so it never returns null.
     */
    public final EditText getEditSearch() {
        EditText editText = this.editSearch;
        if (editText != null) {
            return editText;
        }
        i.l("editSearch");
        throw null;
    }


    @Override
    public void configureToolbar(s.a.a.a0.b_2 containerContext) {
        i.e(containerContext, "<this>");
        s.a.a.d layoutFactory = s.a.a.d.d_4;
        // Outer frame of the search bar. It is used as both k and FrameLayout below, and it is
        // attached to containerContext only at the end, after all children are added.
        View container = s.a.a.d.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(containerContext), 0));
        k frameLayout = (k) container;
        String contextStr = "context";

        // Fill and stroke both use the primary color, with an 8 dp corner radius and a 2 dp
        // stroke. FocusBackgroundContinuation rebuilds this same shape to change only the fill.
        int backgroundColor = CollectionUtils.getColorCompat(frameLayout, net.zenvatra.voyo.sk.R.color.primary);
        Context backgroundContext = frameLayout.getContext();
        i.b(backgroundContext, contextStr);
        int radius = ViewUtils.dpToPx(backgroundContext, 8);
        Context strokeContext = frameLayout.getContext();
        i.b(strokeContext, contextStr);
        int strokeWidth = ViewUtils.dpToPx(strokeContext, 2);
        int strokeColor = CollectionUtils.getColorCompat(frameLayout, net.zenvatra.voyo.sk.R.color.primary);
        // 15486 marks the drawable parameters left at their defaults
        frameLayout.setBackground(CollectionUtils.shapeDrawable(backgroundColor, false, 0, 0, 0, 0, null, radius, strokeColor, strokeWidth, null, null, null, null, 15486));


        // Gravity 16 is center_vertical, so the icon sits 16 dp from the start edge, centered in
        // the 44 dp bar.
        View searchIcon = ViewBuildersKt.addImageView(frameLayout, net.zenvatra.voyo.sk.R.drawable.ic_nav_search, null, (int) 2);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(-2, -2);
        Context context = frameLayout.getContext();
        i.b(context, contextStr);
        imgParams.setMarginStart(ViewUtils.dpToPx(context, 16));
        imgParams.gravity = 16;
        searchIcon.setLayoutParams(imgParams);
        i.e(searchIcon, "<set-?>");
        this.imageSearch = searchIcon;


        // The progress view starts GONE (8) and gets the same start margin and gravity as the
        // icon, so SearchStateBinder can swap the two in one place.
        View progress = s.a.a.c.e_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(frameLayout), 0));
        progress.setVisibility(8);
        s.a.a.a.a.a(frameLayout, progress);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewUtils.dpToPx(frameLayout.getContext(), 24), ViewUtils.dpToPx(frameLayout.getContext(), 24));
        Context context2 = frameLayout.getContext();
        i.b(context2, contextStr);
        progressParams.setMarginStart(ViewUtils.dpToPx(context2, 16));
        progressParams.gravity = 16;
        progress.setLayoutParams(progressParams);
        i.e(progress, "<set-?>");
        this.progressSearch = progress;


        View editView = s.a.a.c.d_4.invoke(s.a.a.a.a.d(s.a.a.a.a.b(frameLayout), net.zenvatra.voyo.sk.R.style.EditTextTheme));
        EditText editText = (EditText) editView;
        int searchId = net.zenvatra.voyo.sk.R.id.Search_SearchInput;
        editText.setId(searchId);
        // Clearing the EditText background lets the frame's rounded drawable show through.
        editText.setBackground(null);
        editText.setGravity(16);
        ViewExtensionsKt.styleDescription(editText);
        int hintColor = CollectionUtils.getColorCompat(editText, net.zenvatra.voyo.sk.R.color.accent);
        i.f(editText, "receiver$0");
        editText.setHintTextColor(hintColor);
        int hintId = net.zenvatra.voyo.sk.R.string.search_hint;
        i.f(editText, "receiver$0");
        editText.setHint(hintId);
        // Input type 1 is plain text.
        editText.setInputType(1);
        // search action without the fullscreen extract UI
        int imeOptions = 268435459;
        editText.setImeOptions(imeOptions);
        Context context3 = editText.getContext();
        i.b(context3, contextStr);
        // 48 dp of end padding keeps typed text clear of the 32 dp clear button plus its 8 dp end
        // margin, 40 dp in all.
        int size = ViewUtils.dpToPx(context3, 48);
        ViewUtils.applyEndPadding(editText, size);
        // Each focus change goes to FocusBackgroundContinuation, which restyles the icon and the
        // frame.
        ViewUtils.onFocusChange(editText, null, new FocusBackgroundContinuation(editText, null), 1);
        s.a.a.a.a.a(frameLayout, editView);
        FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams(-1, -1);
        Context context4 = frameLayout.getContext();
        i.b(context4, contextStr);
        // The 48 dp start margin puts the text past the icon and the progress view, which both
        // begin 16 dp in. The 24 dp progress view ends at 40 dp.
        editParams.setMarginStart(ViewUtils.dpToPx(context4, 48));
        editParams.gravity = 16;
        ((EditText) editView).setLayoutParams(editParams);
        i.e((EditText) editView, "<set-?>");
        this.editSearch = ((EditText) editView);


        // CancelButtonSetup gives the button its id and leaves it GONE.
        // SearchTextVisibilityContinuation shows it once the input holds text.
        ImageView clearButton = ViewBuildersKt.imageView(frameLayout, net.zenvatra.voyo.sk.R.drawable.ic_close_small, CancelButtonSetup.instance);
        FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(ViewUtils.dpToPx(frameLayout.getContext(), 32), ViewUtils.dpToPx(frameLayout.getContext(), 32));
        Context context5 = frameLayout.getContext();
        i.b(context5, contextStr);
        btnParams.setMarginEnd(ViewUtils.dpToPx(context5, 8));
        // end | center_vertical
        btnParams.gravity = 8388629;
        clearButton.setLayoutParams(btnParams);
        i.e(clearButton, "<set-?>");
        this.btnClear = (clearButton);


        // The frame is attached only after its children exist. It then gets app bar params: full
        // width, 44 dp tall, 16 dp side margins and an 8 dp top margin.
        s.a.a.a.a.a(containerContext, container);
        FrameLayout searchFrame = (FrameLayout) container;
        Context context6 = containerContext.getContext();
        i.b(context6, contextStr);
        int height = ViewUtils.dpToPx(context6, 44);
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(-1, height);
        Context context7 = containerContext.getContext();
        i.b(context7, contextStr);
        int margin = ViewUtils.dpToPx(context7, 16);
        i.f(layoutParams, "receiver$0");
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        Context context8 = containerContext.getContext();
        i.b(context8, contextStr);
        layoutParams.topMargin = ViewUtils.dpToPx(context8, 8);
        // Scroll flags of 0 keep the search bar fixed in the app bar while the results list
        // scrolls.
        layoutParams.setScrollFlags(0);
        searchFrame.setLayoutParams(layoutParams);
        i.e(searchFrame, "<set-?>");
        this.searchContainer = searchFrame;
    }

    /**
     * Dims the search icon and highlights the container border while the input has focus.
     */
    @c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.search.SearchLayout$createAppBarContent$1$4$1", f = "SearchLayout.kt", l = {}, m = "invokeSuspend")
    final class FocusBackgroundContinuation extends c0.u.j.a.h implements r {
        // Focus state for this run. i copies it from the listener argument onto a new instance
        // before invokeSuspend reads it.
        public boolean focused;

        public final EditText edit;

        FocusBackgroundContinuation(EditText editText, c0.u.d<? super FocusBackgroundContinuation> backgroundContinuation) {
            super(4, (c0.u.d) backgroundContinuation);
            this.edit = editText;
        }

        @Override
        public Object i(Object scope, Object v, Object hasFocus, Object continuation) {
            boolean focused = (Boolean) hasFocus;
            FocusBackgroundContinuation next = new FocusBackgroundContinuation(this.edit, (c0.u.d) continuation);
            next.focused = focused;
            p unit = p.a;
            next.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CollectionUtils.throwOnFailure(obj);
            boolean hasFocus = this.focused;
            View view = SearchLayout.this.imageSearch;
            if (view != null) {
                // A focused input fades the icon to half opacity, and losing focus restores full
                // opacity.
                view.setAlpha(hasFocus ? 0.5f : 1.0f);
                View view2 = SearchLayout.this.searchContainer;
                if (view2 != null) {
                    // Only the fill changes with focus: textFieldFocus when focused, primary
                    // otherwise. The stroke color, the 8 dp radius and the 2 dp width match
                    // configureToolbar.
                    int colorId = hasFocus ? net.zenvatra.voyo.sk.R.color.textFieldFocus : net.zenvatra.voyo.sk.R.color.primary;
                    int strokeIdResource = net.zenvatra.voyo.sk.R.color.primary;
                    int backgroundStrokeColor = CollectionUtils.getColorCompat(edit, strokeIdResource);
                    int backgroundColor = CollectionUtils.getColorCompat(edit, colorId);
                    Context context = edit.getContext();
                    String contextStr = "context";
                    i.b(context, contextStr);
                    int radiusResource = ViewUtils.dpToPx(context, 8);
                    Context context2 = edit.getContext();
                    i.b(context2, contextStr);
                    int backgroundStrokeWidth = ViewUtils.dpToPx(context2, 2);
                    Number bigRadius = radiusResource;
                    view2.setBackground(CollectionUtils.shapeDrawable(backgroundColor, false, 0, 0, 0, 0, null, bigRadius, backgroundStrokeColor, backgroundStrokeWidth, null, null, null, null, 15486));
                    return p.a;
                }
                // Reached only when searchContainer is still null, before configureToolbar has
                // run.
                i.l("containerSearch");
                throw null;
            }
            i.l("imgSearch");
            throw null;
        }
    }
}
