/*
 * Shows one onboarding benefit page. createLayout builds a fresh BenefitUi, and bindLayout fills
 * its image, heading and description from the Benefit stored in the fragment arguments. The
 * Benefit sits under the key "benefit", which BenefitPagerAdapter sets when it creates the
 * fragment.
 */
package app.onboarding.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.fragment.BaseFragment;
import app.ui.extensions.ViewExtensionsKt;

import app.collections.i;

import net.zenvatra.novaplus.domain.Benefit;

public final class BenefitFragment extends BaseFragment {
    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        i.e(context, "parent");
        return new BenefitUi(context);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        a0.a.a.a.b.b.a receiver = layout;
        i.e(receiver, "<this>");
        BenefitUi benefitUi = (BenefitUi) receiver;
        // The image is loaded only when present. With a null image the view is hidden below (GONE,
        // 8) instead of being left blank, and both text views are still filled.
        if (getBenefit().image != null) {
            ImageView imageView = benefitUi.imgIllustration;
            if (imageView == null) {
                i.l("imgIllustration");
                throw null;
            }
            ViewExtensionsKt.loadImageWhenMeasured(imageView, getBenefit().image);
        }
        // Each BenefitUi field is checked before use. If bindLayout gets a layout whose fields are
        // unset, the field name goes to i.l and the method throws.
        View view = benefitUi.imgIllustration;
        if (view != null) {
            view.setVisibility(getBenefit().image != null ? 0 : 8);
            TextView textView = benefitUi.txtHeading;
            if (textView != null) {
                textView.setText(getBenefit().title);
                TextView textView2 = benefitUi.txtDescription;
                if (textView2 != null) {
                    textView2.setText(getBenefit().description);
                } else {
                    i.l("txtDescription");
                    throw null;
                }
            } else {
                i.l("txtHeading");
                throw null;
            }
        } else {
            i.l("imgIllustration");
            throw null;
        }
    }

    public final Benefit getBenefit() {
        // requireArguments throws IllegalStateException when the fragment has no arguments. The
        // value is then cast to Benefit, so a different parcelable under this key fails with
        // ClassCastException. bindLayout calls this method several times, and each call reads the
        // bundle again.
        Parcelable parcelable = requireArguments().getParcelable("benefit");
        i.c(parcelable);
        i.d(parcelable, "requireArguments().getParcelable(BENEFIT_KEY)!!");
        return (Benefit) parcelable;
    }
}
