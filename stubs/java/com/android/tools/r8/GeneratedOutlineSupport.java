// Stand-in: com.android.tools.r8.GeneratedOutlineSupport, the R8 outliner's class; each member is the code R8
// moved out of its call sites (StringBuilder chains, Anko view/dip helpers, Ackee constraint-set steps).
package com.android.tools.r8;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class GeneratedOutlineSupport {
    public static StringBuilder X(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static String G(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String J(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String K(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String P(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String Q(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** buildString(capacity) { append(prefix); append(name); append(end) } */
    public static String r(int capacity, String prefix, String name, char end, String expression) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(prefix);
        builder.append(name);
        builder.append(end);
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** one step of a data-class hashCode: (hash + value.hashCode()) * multiplier */
    public static int o0(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Moshi generated adapter: write an Int value, then the next name */
    public static void f0(int value, com.squareup.moshi.JsonAdapter<Integer> adapter, com.squareup.moshi.JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Integer.valueOf(value));
        writer.name(name);
    }

    /** the same, through the x.k.a Moshi stand-ins */
    public static void f0(int value, x.k.a.JsonAdapter<Integer> adapter, x.k.a.JsonWriter writer, String name) throws IOException {
        f0(value, adapter, writer.writer, name);
    }

    /** Anko ankoView: the factory's view built in the parent's (theme-wrapped) context, not yet added */
    public static Object k(ViewManager parent, int theme, Function1 factory) {
        Context context = ((View) parent).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        if (theme != 0) {
            context = new ContextThemeWrapper(context, theme);
        }
        return factory.invoke(context);
    }

    /** Anko dip(view.context, value) */
    public static int e0(View view, String name, int value) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, name);
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** a constraint rule's sides checked, then Anko dip(view.context, value) */
    public static int m0(Object sides, String sidesName, View view, String name, int value) {
        Intrinsics.checkParameterIsNotNull(sides, sidesName);
        return e0(view, name, value);
    }

    /** Ackee lparams(width, height) on a constraint layout child, then the property setter's check */
    public static void d0(int width, int height, View view, Object value, String name) {
        view.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Ackee applyConstraintSet: a constraint set cloned from the layout */
    public static y.a.a.d j(ConstraintLayout layout) {
        y.a.a.d set = new y.a.a.d();
        set.clone(layout);
        return set;
    }

    /** Ackee applyConstraintSet: the built set applied to the layout */
    public static void h0(ConstraintSet set, ConstraintLayout layout, boolean flag, Object unused) {
        set.applyTo(layout);
    }
}
