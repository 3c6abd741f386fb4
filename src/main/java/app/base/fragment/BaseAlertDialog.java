/*
 * Base for simple two-button dialogs. onCreateDialog builds a DialogLayout, wraps its root in an
 * AlertDialog, fills the views from overridable getters and attaches a click action to each
 * button. Subclasses must supply getTitle(). Message and extra info default to null, and the
 * button labels default to the basic_ok and basic_cancel strings. DialogLayout stacks title,
 * message, extra info, confirm and cancel in a padded layout, each view anchored to the one before
 * it.
 */
package app.base.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ViewBuildersKt;

import kotlin.jvm.functions.Function1;

import net.zenvatra.voyo.sk.R;

import unnamed.ButtonClickAction;

abstract public class BaseAlertDialog extends w.p.c.k {
    // region Dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new DialogLayout is built on every call, and the view from its h() is the only view
        // handed to the builder.
        DialogLayout layout = new DialogLayout(requireContext());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).
                setView(layout.h()).
                create();

        // The texts are filled after layout.h(). The getters read fields that only DialogLayout.b
        // assigns, so they are null until that has run.
        layout.getTxtTitle().setText(getTitle());
        ViewExtensionsKt.setTextOrHide(layout.getTxtMessage(), getMessage());
        // Only the title uses plain setText. Message, extra info and the cancel label go through
        // setTextOrHide, which gets null from the default getters.
        ViewExtensionsKt.setTextOrHide(layout.getTxtAdditionalInfo(), getAdditionalInfo());

        layout.getBtnConfirm().setText(getConfirmText());
        // Both buttons get a ButtonClickAction bound to this dialog, with the same other arguments
        // to Q0. The first argument, 0 for confirm and 1 for cancel, is the only difference
        // between the two actions.
        x.l.a.n.a.c.Q0(layout.getBtnConfirm(), 0L, new ButtonClickAction(0, this), 1);

        ViewExtensionsKt.setTextOrHide(layout.getBtnCancel(), getCancelText());
        x.l.a.n.a.c.Q0(layout.getBtnCancel(), 0L, new ButtonClickAction(1, this), 1);

        return dialog;
    }
    // endregion

    // region Layout
    public static final class DialogLayout extends a0.a.a.a.b.b.a {
        public DialogLayout(Context context) {
            super(context);
        }

        @Override
        public View b(s.a.a.f<? extends Context> ui) {
            // The root layout gets the primary background colour and equal padding of
            // ViewUtils.dip(context, 20) on all four sides.
            Context context = s.a.a.a.a.d(s.a.a.a.a.b(ui), 0);
            y.a.a.c layout = new y.a.a.c(context);
            ViewUtils.setBackgroundColorRes(layout, R.color.primary);
            Context layoutContext = layout.getContext();
            int padding = ViewUtils.dip(layoutContext, 20);
            layout.setPadding(padding, padding, padding, padding);
            s.a.a.c viewFactories = s.a.a.c.j_2;
            Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;

            View titleView = (View) x.b.b.a.a.k(layout, 0, textViewFactory);
            TextView titleText = (TextView) titleView;
            ViewUtils.setTextColorRes(titleText, R.color.content);
            // setTextSize with one float is in sp, so the title is 20sp, coloured with content and
            // set in the title typeface.
            titleText.setTextSize(20.0F);
            titleText.setTypeface(ViewExtensionsKt.titleTypeface(titleText));
            s.a.a.a.a.a(layout, titleView);
            TextView title = (TextView) titleView;
            x.b.b.a.a.d0(layout.getMatchConstraint(), -2, title, title, "<set-?>");
            txtTitle = title;

            View messageView = (View) x.b.b.a.a.k(layout, 0, textViewFactory);
            ViewExtensionsKt.styleAsBody((TextView) messageView);
            s.a.a.a.a.a(layout, messageView);
            TextView message = (TextView) messageView;
            x.b.b.a.a.d0(layout.getMatchConstraint(), -2, message, message, "<set-?>");
            txtMessage = message;

            View infoView = (View) x.b.b.a.a.k(layout, 0, textViewFactory);
            TextView infoText = (TextView) infoView;
            // The extra-info view starts GONE before it is styled. onCreateDialog later passes it
            // to setTextOrHide with getAdditionalInfo().
            infoText.setVisibility(View.GONE);
            ViewExtensionsKt.styleAsBody(infoText);
            s.a.a.a.a.a(layout, infoView);
            TextView info = (TextView) infoView;
            x.b.b.a.a.d0(layout.getMatchConstraint(), -2, info, info, "<set-?>");
            txtAdditionalInfo = info;

            // Confirm uses PrimaryButtonStyle for its padding, plus the same match constraint and
            // -2 pair as the text views.
            TextView confirm = ViewBuildersKt.primaryButton(layout, PrimaryButtonStyle.INSTANCE);
            x.b.b.a.a.d0(layout.getMatchConstraint(), -2, confirm, confirm, "<set-?>");
            btnConfirm = confirm;

            TextView txtCancel = ViewBuildersKt.textButton(layout, null, 1);
            ConstraintLayout.LayoutParams cancelParams = new ConstraintLayout.LayoutParams(-2, -2);
            cancelParams.constrainedWidth = true;
            // Cancel wraps its content both ways. constrainedWidth makes ConstraintLayout still
            // enforce the horizontal constraints if the text grows wider than they allow.
            // validate() recomputes the params' resolved values after that field change.
            cancelParams.validate();
            txtCancel.setLayoutParams(cancelParams);
            btnCancel = txtCancel;

            // Each view now gets a two-rule array: the horizontal set w built with 0, then one
            // vertical rule. Only the title uses the top set s; every other view names the view
            // above it as anchor.
            y.a.a.d constraints = x.b.b.a.a.j(layout);

            TextView titleTarget = getTxtTitle();
            y.a.a.d.c[] titleRules = new y.a.a.d.c[2];
            y.a.a.d.a titleHorizontal = constraints.w;
            titleRules[0] = constraints.new c(titleHorizontal, 0);
            y.a.a.d.a titleTop = constraints.s;
            int titleTopMargin = x.b.b.a.a.m0(titleTop, "sides", layout, "context", 8);
            // The title's gap to the top set s comes from m0 with 8.
            titleRules[1] = constraints.new d_2(titleTop, 0, titleTopMargin);
            constraints.v(titleTarget, titleRules);

            TextView messageTarget = getTxtMessage();
            y.a.a.d.c[] messageRules = new y.a.a.d.c[2];
            y.a.a.d.a messageHorizontal = constraints.w;
            messageRules[0] = constraints.new c(messageHorizontal, 0);
            int messageTopSide = constraints.l;
            int messageBottomSide = constraints.m;
            y.a.a.d.a belowTitle = constraints.new a(messageTopSide, messageBottomSide);
            View titleAnchor = getTxtTitle();
            titleAnchor.getId();
            int messageMargin = x.b.b.a.a.e0(layout, "context", 24);
            // Vertical gaps from e0 down the stack: title to message 24, message to info 16, info
            // to confirm 40, confirm to cancel 12.
            messageRules[1] = constraints.new e(belowTitle, titleAnchor, messageMargin);
            constraints.v(messageTarget, messageRules);

            TextView infoTarget = getTxtAdditionalInfo();
            y.a.a.d.c[] infoRules = new y.a.a.d.c[2];
            y.a.a.d.a infoHorizontal = constraints.w;
            infoRules[0] = constraints.new c(infoHorizontal, 0);
            int infoTopSide = constraints.l;
            int infoBottomSide = constraints.m;
            y.a.a.d.a belowMessage = constraints.new a(infoTopSide, infoBottomSide);
            View messageAnchor = getTxtMessage();
            messageAnchor.getId();
            int infoMargin = x.b.b.a.a.e0(layout, "context", 16);
            infoRules[1] = constraints.new e(belowMessage, messageAnchor, infoMargin);
            constraints.v(infoTarget, infoRules);

            TextView confirmTarget = getBtnConfirm();
            y.a.a.d.c[] confirmRules = new y.a.a.d.c[2];
            y.a.a.d.a confirmHorizontal = constraints.w;
            confirmRules[0] = constraints.new c(confirmHorizontal, 0);
            int confirmTopSide = constraints.l;
            int confirmBottomSide = constraints.m;
            y.a.a.d.a belowInfo = constraints.new a(confirmTopSide, confirmBottomSide);
            View infoAnchor = getTxtAdditionalInfo();
            infoAnchor.getId();
            int confirmMargin = x.b.b.a.a.e0(layout, "context", 40);
            confirmRules[1] = constraints.new e(belowInfo, infoAnchor, confirmMargin);
            constraints.v(confirmTarget, confirmRules);

            TextView cancelTarget = getBtnCancel();
            y.a.a.d.c[] cancelRules = new y.a.a.d.c[2];
            y.a.a.d.a cancelHorizontal = constraints.w;
            cancelRules[0] = constraints.new c(cancelHorizontal, 0);
            int cancelTopSide = constraints.l;
            int cancelBottomSide = constraints.m;
            y.a.a.d.a belowConfirm = constraints.new a(cancelTopSide, cancelBottomSide);
            View confirmAnchor = getBtnConfirm();
            confirmAnchor.getId();
            int cancelMargin = x.b.b.a.a.e0(layout, "context", 12);
            cancelRules[1] = constraints.new e(belowConfirm, confirmAnchor, cancelMargin);
            constraints.v(cancelTarget, cancelRules);

            // This runs only after all five constraints.v calls. The finished layout is then
            // passed with ui to s.a.a.a.a.a and returned.
            x.b.b.a.a.h0(constraints, layout, true, null);
            s.a.a.a.a.a(ui, layout);
            return layout;
        }

        /**
         * Public view fields, null until b() assigns them. onCreateDialog reads them through the
         * getters below.
         */
        public TextView btnCancel;
        public TextView btnConfirm;
        public TextView txtAdditionalInfo;
        public TextView txtMessage;
        public TextView txtTitle;

        public final TextView getTxtTitle() {
            return txtTitle;
        }

        public final TextView getTxtMessage() {
            return txtMessage;
        }

        public final TextView getTxtAdditionalInfo() {
            return txtAdditionalInfo;
        }

        public final TextView getBtnConfirm() {
            return btnConfirm;
        }

        public final TextView getBtnCancel() {
            return btnCancel;
        }
    }
    // endregion

    // region Helpers
    public void onDismissed() {
    }

    /**
     * The one method every subclass must implement. Its result goes straight to setText on the
     * title, with no hiding step.
     */
    public abstract String getTitle();

    /**
     * The default null is handed to setTextOrHide for the message; override it to supply text.
     */
    public String getMessage() {
        return null;
    }

    /**
     * Same null default, used for the extra-info view, which starts GONE.
     */
    public String getAdditionalInfo() {
        return null;
    }

    /**
     * The confirm label is read with getString at dialog creation, so it follows the current
     * locale's basic_ok.
     */
    public String getConfirmText() {
        return getString(R.string.basic_ok);
    }

    public String getCancelText() {
        return getString(R.string.basic_cancel);
    }
    // endregion

    public void close() {
        dismiss();
    }
}
