/*
 * Styles the profile image button with borderless touch feedback and 4 dp padding on every side,
 * and is used as the single shared instance by OverviewHeader.
 */
package app.overview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorsalin.sdk.R;

import org.jetbrains.annotations.NotNull;

import app.review.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileIconStyle extends Lambda implements Function1 {
    public static final ProfileIconStyle INSTANCE = new ProfileIconStyle();

    public ProfileIconStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AppCompatImageView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppCompatImageView imageView) {
        Intrinsics.e(imageView, "$this$imageView");
        // The background is resolved from the selectableItemBackgroundBorderless theme attribute,
        // so touch feedback is not clipped to the icon's bounds.
        imageView.setBackground(x.l.a.n.a.c.k(imageView, R.attr.selectableItemBackgroundBorderless));
        Context context = imageView.getContext();
        Intrinsics.b(context, "context");
        // The same padding on all four sides enlarges the touch area evenly around the icon.
        int padding = ViewUtils.dp(context, 4);
        imageView.setPadding(padding, padding, padding, padding);
    }
}
