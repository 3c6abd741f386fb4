/*
 * A subclass of CollectionUtils whose static methods each pass their arguments, unchanged and in
 * the same order, to one inherited static helper and return that helper's result. No state is
 * kept, so the methods can be called in any order. Some names lead to related helpers: C and D
 * both give a color with alpha, and H1 and I1 both reach asList.
 */
package app.nova.fade;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadWriteProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * CollectionUtils under its R8 name with the minified member names; each hands on to the member of CollectionUtils
 * it stands for. x.l.a.n.a.c is the same class under its original package.
 */
public class c extends CollectionUtils {

    public static int A(View view, int colorRes) {
        return getColorCompat(view, colorRes);
    }

    /**
     * Returns nothing; its only effect is whatever throwOnFailure does with the result.
     */
    public static void A1(Object result) {
        throwOnFailure(result);
    }

    /**
     * The mask goes through along with the seven colors, and each Integer state may be null here
     * and is forwarded as given.
     */
    public static ColorStateList B(int normal, Integer checked, Integer pressed, Integer disabled, Integer selected,
                                   Integer activated, int mask) {
        return colorStateList$default(normal, checked, pressed, disabled, selected, activated, mask);
    }

    public static Boolean B1(int value) {
        return toBoolean(value);
    }

    /**
     * C resolves the color through a View and D through a Fragment; both take an alpha percentage
     * as the third argument.
     */
    public static int C(View view, int colorRes, int alphaPercent) {
        return getColorWithAlpha(view, colorRes, alphaPercent);
    }

    public static int D(Fragment fragment, int colorRes, int alphaPercent) {
        return colorWithAlpha(fragment, colorRes, alphaPercent);
    }

    /**
     * The delegate returned is what adapterProperty builds for this controller and initial value.
     */
    public static <T> ReadWriteProperty<Object, T> f(EpoxyController controller, T initialValue) {
        return adapterProperty(controller, initialValue);
    }

    public static <T> d0.a.j2.e<T> G(Flow<? extends T> flow) {
        return conflate(flow);
    }

    /**
     * The context, start mode, block, mask and unused argument all reach launch unchanged, and its
     * Job is returned to the caller.
     */
    public static Job G0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask,
                         Object unused) {
        return launch(scope, context, start, block, mask, unused);
    }

    public static <T> Job H0(Flow<? extends T> flow, CoroutineScope scope) {
        return launchIn(flow, scope);
    }

    public static <T> List<T> H1(T[] array) {
        return asList(array);
    }

    /**
     * h1 takes a Drawable, while i1 and k1 take a drawable resource id, and each one reaches a
     * different TextView helper.
     */
    public static void h1(TextView view, Drawable drawable) {
        applyStateDrawable(view, drawable);
    }

    public static <T> c0.e<T> I0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> List<T> I1(T[] array) {
        return asList(array);
    }

    public static void i1(TextView view, int drawableRes) {
        setStartDrawable(view, drawableRes);
    }

    /**
     * j and k both read an attribute through the view: j returns an int from styledDimension and k
     * returns a Drawable from getAttrDrawable.
     */
    public static int j(View view, int attr) {
        return styledDimension(view, attr);
    }

    public static Drawable k(View view, int attr) {
        return getAttrDrawable(view, attr);
    }

    public static void k1(TextView view, int drawableRes) {
        setIconResource(view, drawableRes);
    }

    public static <T> List<T> K0(T element) {
        return listOfNotNull(element);
    }

    /**
     * The fifteen arguments are positional, so the four corner radii must come in top-left,
     * top-right, bottom-right, bottom-left order.
     */
    public static Drawable l(int color, boolean rippled, int checkedColor, int pressedColor, int selectedColor,
                             int disabledColor, int[] gradientColors, Number radius, int strokeColor, int strokeWidth,
                             Number topLeft, Number topRight, Number bottomRight, Number bottomLeft, int mask) {
        return shapeDrawable(color, rippled, checkedColor, pressedColor, selectedColor, disabledColor, gradientColors,
                radius, strokeColor, strokeWidth, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    /**
     * Returns nothing; the interval, action and mask go to onClick as given.
     */
    public static void Q0(View view, long interval, Function1<? super View, ?> action, int mask) {
        onClick(view, interval, action, mask);
    }

    public static int Q1(int color, int alphaPercent) {
        return withAlpha(color, alphaPercent);
    }

    public static Drawable T(View view, int drawableRes) {
        return getDrawableCompat(view, drawableRes);
    }

    public static int z(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T extends a0.a.a.a.b.b.a> T z0(Context context, ViewManager parent, Class<T> type) {
        return createHolderModel(context, parent, type);
    }
}
