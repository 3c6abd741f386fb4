/*
 * Builds the view for one filter button in code. The container is 46 dp tall and wraps its
 * content's width, with 6 dp side margins, a gradient background, 12 dp start padding and 24 dp
 * end padding. It holds a dropdown arrow icon, a small half-transparent name label and a
 * single-line value text. The two text views are kept in txtName and txtValue so
 * BrowseAllFilterModelBase can fill them on bind. Constraint rules for the three children are
 * built only after all three exist, because the rules refer to the views themselves.
 */
package app.browseall.filters.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ViewBuildersKt;

import c0.x.b.l;
import app.collections.i;

import net.zenvatra.voyo.sk.R;

import s.a.a.f;

public final class FilterButtonUi extends a0.a.a.a.b.b.a {
    /**
     * Assigned in b(); getTxtName throws if it is read earlier.
     */
    public TextView txtName;
    /**
     * Assigned in b() and read directly by BrowseAllFilterModelBase when binding, which throws if
     * it is still null.
     */
    public TextView txtValue;

    public FilterButtonUi(Context context) {
        super(context);
        i.e(context, "context");
    }

    /**
     * Children are created in the order icon, name, value, and then constrained. The constraint
     * block calls getTxtName and checks txtValue, so both must be assigned before it runs.
     */
    @Override
    public View b(f<? extends Context> ui) {
        i.e(ui, "ui");
        Context wrappedContext = s.a.a.a.a.d(s.a.a.a.a.b(ui), 0);
        y.a.a.c constraintLayoutContainer = new y.a.a.c(wrappedContext);
        // The container and both text views get fixed IDs, which the constraint rules and the
        // layout need in order to tell the children apart.
        constraintLayoutContainer.setId(R.id.Filters_FilterButton);
        Context context = constraintLayoutContainer.getContext();
        i.b(context, "context");
        // The height is fixed at 46 dp, while the width is wrap content, so a longer label makes
        // the button wider, not taller.
        int height = ViewUtils.dpToPixelSize(context, 46);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(constraintLayoutContainer.getWrapContent(), height);
        Context context2 = constraintLayoutContainer.getContext();
        i.b(context2, "context");
        // 6 dp on each side leaves 12 dp between two adjacent buttons.
        marginLayoutParams.setMarginStart(ViewUtils.dpToPx(context2, 6));
        Context context3 = constraintLayoutContainer.getContext();
        i.b(context3, "context");
        marginLayoutParams.setMarginEnd(ViewUtils.dpToPx(context3, 6));
        constraintLayoutContainer.setLayoutParams(marginLayoutParams);
        Context context4 = constraintLayoutContainer.getContext();
        i.b(context4, "context");
        // The gradient runs between the secondary and primary action-button colours, with a 24 dp
        // value converted to pixels. The other arguments are passed as given.
        constraintLayoutContainer.setBackground(ViewBuildersKt.gradientBackground(constraintLayoutContainer, R.color.actionButtonSecondary, R.color.actionButtonPrimary, 0, 0, 0, ViewUtils.dpToPx(context4, 24), null, true, 92));
        Context context5 = constraintLayoutContainer.getContext();
        i.b(context5, "context");
        ViewUtils.setPaddingStart(constraintLayoutContainer, ViewUtils.dpToPx(context5, 12));
        Context context6 = constraintLayoutContainer.getContext();
        i.b(context6, "context");
        ViewUtils.setPaddingEnd(constraintLayoutContainer, ViewUtils.dpToPx(context6, 24));
        View imageResourceViewWithDefaults = ViewBuildersKt.imageResourceViewWithDefaults(constraintLayoutContainer, R.drawable.ic_arrow_dropdown, null, 2);
        ConstraintLayout.LayoutParams imageLayoutParams = new ConstraintLayout.LayoutParams(constraintLayoutContainer.getWrapContent(), constraintLayoutContainer.getWrapContent());
        // validate() is called on the new ConstraintLayout params before they are attached to the
        // icon.
        imageLayoutParams.validate();
        imageResourceViewWithDefaults.setLayoutParams(imageLayoutParams);
        s.a.a.c viewFactory = s.a.a.c.j_2;
        l<Context, TextView> textViewFactory = s.a.a.c.h_3;
        // Both text views come from the same textViewFactory and are created with the container as
        // their parent.
        View view = (View) x.b.b.a.a.k(constraintLayoutContainer, 0, textViewFactory);
        TextView textView = (TextView) view;
        textView.setId(R.id.Filters_FilterTitle);
        ViewExtensionsKt.styleSmallLabel(textView);
        // These calls come after styleSmallLabel, so the 12 sp size and 0.5 alpha take effect over
        // anything that style sets for them.
        textView.setTextSize(12.0f);
        textView.setAlpha(0.5f);
        s.a.a.a.a.a(constraintLayoutContainer, view);
        // Assigned here so that getTxtName works when the constraint rules are built below.
        this.txtName = (TextView) view;
        View view2 = (View) x.b.b.a.a.k(constraintLayoutContainer, 0, textViewFactory);
        TextView textView2 = (TextView) view2;
        textView2.setId(R.id.Filters_FilterValue);
        ViewExtensionsKt.styleDescription(textView2);
        // A single line keeps a long option label from growing taller than the 46 dp button.
        textView2.setMaxLines(1);
        s.a.a.a.a.a(constraintLayoutContainer, view2);
        this.txtValue = (TextView) view2;
        y.a.a.d constraints = x.b.b.a.a.j(constraintLayoutContainer);
        // Each child gets an array of exactly two rules, passed to constraints.v in one call.
        y.a.a.d.c[] constraintRuleArr = new y.a.a.d.c[2];
        y.a.a.d.a constraintSides = constraints.u;
        constraintRuleArr[0] = constraints.new c(constraintSides, 0);
        y.a.a.d.a constraintSides2 = constraints.x_3;
        constraintRuleArr[1] = constraints.new c(constraintSides2, 0);
        constraints.v(imageResourceViewWithDefaults, constraintRuleArr);
        TextView txtName2 = getTxtName();
        y.a.a.d.c[] constraintRuleArr2 = new y.a.a.d.c[2];
        int firstSide = constraints.o;
        int secondSide = constraints.p;
        y.a.a.d.a constraintSides5 = constraints.new a(firstSide, secondSide);
        i.f(constraintSides5, "sides");
        i.f(imageResourceViewWithDefaults, "view");
        imageResourceViewWithDefaults.getId();
        i.f(constraintSides5, "sides");
        // The name label's first rule refers to the icon view, and the context-based value 7 is
        // passed as given.
        constraintRuleArr2[0] = constraints.new e(constraintSides5, imageResourceViewWithDefaults, x.b.b.a.a.e0(constraintLayoutContainer, "context", 7));
        y.a.a.d.a constraintSides6 = constraints.s;
        constraintRuleArr2[1] = constraints.new d_2(constraintSides6, 0, x.b.b.a.a.m0(constraintSides6, "sides", constraintLayoutContainer, "context", 5));
        constraints.v(txtName2, constraintRuleArr2);
        TextView textView3 = this.txtValue;
        if (textView3 != null) {
            y.a.a.d.c[] constraintRuleArr3 = new y.a.a.d.c[2];
            y.a.a.d.a constraintSides7 = constraints.u;
            TextView txtName3 = getTxtName();
            // The value text's first rule refers to txtName, so the value is placed relative to
            // the name label, not to the container alone.
            constraintRuleArr3[0] = constraints.new b_2(constraintSides7, txtName3);
            y.a.a.d.a constraintSides8 = constraints.t;
            constraintRuleArr3[1] = constraints.new d_2(constraintSides8, 0, x.b.b.a.a.m0(constraintSides8, "sides", constraintLayoutContainer, "context", 6));
            constraints.v(textView3, constraintRuleArr3);
            // The rule set is handed over together with the container only after all three
            // children and their rules exist.
            x.b.b.a.a.h0(constraints, constraintLayoutContainer, true, null);
            s.a.a.a.a.a(ui, constraintLayoutContainer);
            return constraintLayoutContainer;
        }
        // txtValue was assigned earlier in this method, so this branch is not reached once the
        // method has got this far.
        i.l("txtValue");
        throw null;
    }

    /**
     * Throws instead of returning null when b() has not yet assigned txtName.
     */
    public final TextView getTxtName() {
        TextView textView = this.txtName;
        if (textView != null) {
            return textView;
        }
        i.l("txtName");
        throw null;
    }
}
